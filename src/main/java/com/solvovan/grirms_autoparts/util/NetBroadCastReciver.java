/*
 * Turns connectivity-change broadcasts into BroadCastEvent posts on the default EventBus, marking
 * the network as up only when the broadcast's NetworkInfo is in the CONNECTED state. Broadcasts
 * with any other action are ignored.
 */
package com.solvovan.grirms_autoparts.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络广播
 */
public class NetBroadCastReciver extends BroadcastReceiver {
    private boolean flag = false;
    @Override
    public void onReceive(Context context, Intent intent) {
        //如果相等的话就说明网络状态发生了变化
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //获取网络连接管理器
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Without the connectivity service nothing is posted.
            if (connectivityManager == null) {
                return;
            }
            // The state comes from the broadcast's own extra; the manager is fetched only for the
            // null check above.
            NetworkInfo netWorkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            //创建网络状态事件
            BroadCastEvent broadCastEvent=new BroadCastEvent();
            //状态是连接状态的话
            if (NetworkInfo.State.CONNECTED == netWorkInfo.getState()) {
                //表示联网
                broadCastEvent.setNetWork(true);

            } else {
                //表示断网
                broadCastEvent.setNetWork(false);
            }

            //通过EventBus发送网络状态事件
            EventBus.getDefault().post(broadCastEvent);
        }
    }

}
