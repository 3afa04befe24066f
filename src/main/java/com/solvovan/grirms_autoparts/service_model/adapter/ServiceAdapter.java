/*
 * Backs an AdapterView with service categories. setDataRefresh swaps in the category list, and
 * getView fills a recycled row with the category name, its description and an icon chosen by
 * catid. Tapping a row routes by the same catid to a native screen or to a web page. For catid
 * "32" the tap first checks the stored login key and then asks the server for the user's company
 * status before opening the price screen. Row views come from a ViewHolder that ButterKnife binds
 * once per inflated row and that is kept in the row's tag.
 */
package com.solvovan.grirms_autoparts.service_model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.solvovan.grirms_autoparts.R;
import com.solvovan.grirms_autoparts.my_model.activity.LoginActivity;
import com.solvovan.grirms_autoparts.my_model.activity.UpdateWebActivity;
import com.solvovan.grirms_autoparts.my_model.bean.TextSevenBean;
import com.solvovan.grirms_autoparts.my_model.bean.UserBean;
import com.solvovan.grirms_autoparts.network.ProgressSubscriber;
import com.solvovan.grirms_autoparts.network.RequestClientBodyRaw;
import com.solvovan.grirms_autoparts.network.sign.SignCore;
import com.solvovan.grirms_autoparts.service_model.activity.ExhibitionActivity;
import com.solvovan.grirms_autoparts.service_model.activity.ExpertConsultationActivity;
import com.solvovan.grirms_autoparts.service_model.activity.FalvActivity;
import com.solvovan.grirms_autoparts.service_model.activity.GovernmentActivity;
import com.solvovan.grirms_autoparts.service_model.activity.InviteJobActivity;
import com.solvovan.grirms_autoparts.service_model.activity.KeJiTePaiActivity;
import com.solvovan.grirms_autoparts.service_model.activity.LawActivity;
import com.solvovan.grirms_autoparts.service_model.activity.MessageActivity;
import com.solvovan.grirms_autoparts.service_model.activity.MetalpricesActivity;
import com.solvovan.grirms_autoparts.service_model.activity.OneWorkActivity;
import com.solvovan.grirms_autoparts.service_model.activity.SkilltrainingActivity;
import com.solvovan.grirms_autoparts.service_model.activity.SolutionActivity;
import com.solvovan.grirms_autoparts.service_model.activity.XietongActivity;
import com.solvovan.grirms_autoparts.service_model.bean.ServiceBean;
import com.solvovan.grirms_autoparts.util.AppData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//  服务的适配器
public class ServiceAdapter extends BaseAdapter {
	/**
	 * Used to inflate rows, start activities, show toasts and load drawables, so it has to be able
	 * to start activities directly.
	 */
	private Context mContext;
	/**
	 * Starts empty, is replaced by reference in setDataRefresh and may become null, which getCount
	 * treats as zero rows.
	 */
	private List<ServiceBean.DataBean> list;
	private LayoutInflater inflater;
	//构造
	public ServiceAdapter(Context context) {
		mContext = context;
		list = new ArrayList<>();
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * Keeps the caller's list object instead of a copy, so later changes to it need another notify
	 * call; null shows no rows.
	 */
	public void setDataRefresh(List<ServiceBean.DataBean> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A null list gives null here; otherwise a position outside the list throws from List.get.
		return list != null ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions themselves, so an item's id changes when a refresh moves it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// No recycled row is available: inflate item_service without attaching it, since the
		// parent attaches rows itself, and keep the bound holder in the tag so reuse skips the id
		// lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_service, parent, false);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		//数据赋值
		vh.name.setText(list.get(position).catname);
		vh.appdescription.setText(list.get(position).appdescription);
		// The catid picks both the click route and the icon, and the listener keeps the category
		// of the position this row was bound for.
		final String eqname = list.get(position).catid;
		// A new listener replaces the old one on every bind, so a recycled row never routes by the
		// category it showed before. The if blocks are independent but test distinct strings, so
		// at most one runs, and a catid with no match makes the tap do nothing.
		vh.linLaw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//根据 catid 打开对应模块
				if (eqname.equals("138")) {
					Intent intentLqqpy = new Intent(mContext, UpdateWebActivity.class);
					// Opens the web page screen with a fixed url and title as extras, not a native
					// screen.
					intentLqqpy.putExtra("url", "https://www.portal.example/list-138-1.html");
					intentLqqpy.putExtra("name", "免费软件");
					mContext.startActivity(intentLqqpy);
				}
				if (eqname.equals("136")) {
					Intent intentLqqpy = new Intent(mContext, SolutionActivity.class);
					// This is the only route that passes the catid on to the next screen.
					intentLqqpy.putExtra("catid",eqname);
					mContext.startActivity(intentLqqpy);
				}
				//法律服务
				if (eqname.equals("24")) {
					mContext.startActivity(new Intent(mContext, FalvActivity.class));
				}
				//法律问答
				if (eqname.equals("25")) {
					mContext.startActivity(new Intent(mContext, LawActivity.class));
				}
				//技能培训
				if (eqname.equals("40")) {
					mContext.startActivity(new Intent(mContext, SkilltrainingActivity.class));
				}
				//会议信息
				if (eqname.equals("42")) {
					mContext.startActivity(new Intent(mContext, ExhibitionActivity.class));
				}
				//政策圈
				if (eqname.equals("22")) {
					mContext.startActivity(new Intent(mContext, GovernmentActivity.class));
				}
				//原数价格
				if (eqname.equals("32")) {
					//需要判断是否登陆，
					if (AppData.getInstance().getUserLoginKey() == null || AppData.getInstance().getUserLoginKey().equals("")) {
						//去登陆
						Intent intent = new Intent(mContext, LoginActivity.class);
						// The "isMain" extra carries "service", the same value the 401 branch
						// below sends.
						intent.putExtra("isMain","service");
						mContext.startActivity(intent);
						Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
					}else {
						//根据 companystatus 判断：10 可进入，20 提示仅对已认证企业开放
						TextSevenBean bean = new TextSevenBean();
						bean.loginKey = AppData.getInstance().getUserLoginKey();
						// The sign comes from SignCore applied to the login key joined with a
						// fixed suffix, and it travels in the JSON body next to the key itself.
						bean.sign = SignCore.getSignString(AppData.getInstance().getUserLoginKey() + "_YOUR_SIGN_SALT");
						String str = new Gson().toJson(bean);
						// The JSON text is sent as a raw text/plain body, not as a form.
						RequestBody body = RequestBody.create(MediaType.parse("text/plain"), str);
						//查询用户认证状态
						RequestClientBodyRaw.getInstance().queryAppUser(body)
								.subscribe(new ProgressSubscriber<UserBean>(mContext) {
									@Override
									public void onNext(UserBean bean) {
										// Only code 100 with companystatus 10 opens
										// MetalpricesActivity. For example, code 100 with status
										// 20 only shows the notice for verified companies, and any
										// other status, or any code except 100 and 401, leaves the
										// screen unchanged.
										if (bean.code == 100) {
											if (bean.data.companystatus==20){
												Toast.makeText(mContext, "此模块内容仅向已认证企业用户开放！", Toast.LENGTH_SHORT).show();
											}else if (bean.data.companystatus==10){
												mContext.startActivity(new Intent(mContext, MetalpricesActivity.class));
											}
										} else if (bean.code == 401) {
											Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
											// A 401 reply is handled like a missing key: a toast,
											// then LoginActivity with the same extra.
											Intent intent = new Intent(mContext, LoginActivity.class);
											intent.putExtra("isMain","service");
											mContext.startActivity(intent);
										}
									}
								});
					}
				}
				//信通咨询
				if (eqname.equals("67")) {
					mContext.startActivity(new Intent(mContext, XietongActivity.class));
				}
				//求职招聘
				if (eqname.equals("39")) {
					mContext.startActivity(new Intent(mContext, InviteJobActivity.class));
				}
				//招聘会资讯
				if (eqname.equals("41")) {
					mContext.startActivity(new Intent(mContext, MessageActivity.class));
				}
				//科技特派员
				if (eqname.equals("101")) {
					Intent intent = new Intent(mContext, KeJiTePaiActivity.class);
					// The cast throws ClassCastException at run time if the row's secondcatlist
					// object does not implement Serializable.
					intent.putExtra("list",(Serializable)list.get(position).secondcatlist);
					mContext.startActivity(intent);
				}

				//专家咨询
				if (eqname.equals("102")) {
					Intent intent = new Intent(mContext, ExpertConsultationActivity.class);
					mContext.startActivity(intent);
				}
				if (eqname.equals("116")) {
					mContext.startActivity(new Intent(mContext, OneWorkActivity.class));
				}

			}
		});
		// Clear the icon first, or a recycled row would keep the previous row's image whenever
		// this catid matches no icon below.
		vh.serviceimg.setImageDrawable(null);
		//法律服务
		if (eqname.equals("24")) {
			// Catids "24" and "25" share this icon. The catids given icons here are exactly those
			// that have click routes above.
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_swfw));
		}
		//法律问答
		if (eqname.equals("25")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_swfw));
		}
		//技能培训
		if (eqname.equals("40")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_jnpx));
		}
		//会议信息
		if (eqname.equals("42")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_hyxx));
		}
		//政策圈
		if (eqname.equals("22")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_zyq));
		}
		//原数价格
		if (eqname.equals("32")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_ysjs));
		}
		//信通咨询
		if (eqname.equals("67")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_xtcx));
		}
		//求职招聘
		if (eqname.equals("39")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_qyfb));
		}
		//招聘会资讯
		if (eqname.equals("41")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lll_zphxx));
		}
		if (eqname.equals("101")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.kjtpy));
		}
		if (eqname.equals("102")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.zjzx));
		}
		if (eqname.equals("116")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.ywtb));
		}
		if (eqname.equals("138")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lqqp_mfyy));
		}
		if (eqname.equals("136")) {
			vh.serviceimg.setImageDrawable(mContext.getDrawable(R.mipmap.lqqp_jjfa));
		}
		return convertView;
	}


	/**
	 * Holds the four row views, which ButterKnife.bind fills through
	 * ServiceAdapter$ViewHolder_ViewBinding.
	 */
	static class ViewHolder {
		@BindView(R.id.serviceimg)
		ImageView serviceimg;
		@BindView(R.id.name)
		TextView name;
		@BindView(R.id.appdescription)
		TextView appdescription;
		@BindView(R.id.lin_law)
		LinearLayout linLaw;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
