/*
 * Holds endpoint addresses as string constants. The server root is read from the grirms.server
 * system property, with a built-in default, and most endpoints append an op/act query to it. All
 * of them are static finals computed when the class loads, so the property must be set before URLs
 * is first touched; changing it later moves none of them.
 */
package com.solvovan.grirms_autoparts.network;

public class URLs {
    /**
     * RequestClientBodyRaw also uses this value as Retrofit's base URL, so it must keep its
     * trailing slash.
     */
    public static final String ServerUrl=System.getProperty("grirms.server", "https://api.parts-portal.example/api.php/");
    //首页url
    //轮播图
    public static final String HomePage= ServerUrl+"api.php?op=categorylist&position=1";//列表
    public static final String HomeList= ServerUrl+"api.php?op=contentlist&act=list";//列表
    public static final String HomeSearchList= ServerUrl+"api.php?op=contentlist&act=gettitle";//搜索
    //进销存
    public static final String SupplyTab= ServerUrl+"api.php?op=categorylist&position=3";//单位+分类
    public static final String SupplyList= ServerUrl+"api.php?op=contentlist&act=getgoods";//列表
    public static final String SupplySearchList= ServerUrl+"api.php?op=contentlist&act=getgoodstitle";//搜索
    public static final String SupplyScreenList= ServerUrl+"api.php?op=get_linkage&act=goods";//分类
    public static final String SupplyScreenSearchList= ServerUrl+"api.php?op=contentlist&act=getgoodslist";//分类列表
    /**
     * Fixed address outside ServerUrl, so the system property does not change it; it ends in a
     * slash so a path segment can be appended.
     */
    public static final String SupplyBuyUrl="https://mallwap.parts-portal.example:8300/memb/market/init/";//供应信息购买网址前缀
    //政策法规
    public static final String PolicyTab= ServerUrl+"api.php?op=categorylist&position=2";//单位
    /**
     * Same string as HomeList, and PolicySearchList equals HomeSearchList; likewise BaoMing and
     * BaoMingDetail repeat BaoJia and BaoJiaDetail.
     */
    public static final String PolicyList= ServerUrl+"api.php?op=contentlist&act=list";//列表
    public static final String PolicySearchList= ServerUrl+"api.php?op=contentlist&act=gettitle";//搜索
    //求职招聘
   public static final String ServiceZhaop=ServerUrl+"api.php?op=get_linkage&act=recruit";//招聘单位

    //求职记录
    public static final String QiuZhiJiLu= ServerUrl+"api.php?op=member&act=positionlist";
    //招聘详情
    public static final String EmployDetail= ServerUrl+"api.php?op=member&act=positioninfo";
    //法律服务
    //服务
    public static final String Servicelist= ServerUrl+"api.php?op=get_linkage&act=service";//服务列表
    public static final String BaoJia= ServerUrl+"api.php?op=formguide&act=formguidelist";//报价
    public static final String BaoJiaDetail= ServerUrl+"api.php?op=formguide&act=formguideinfo";//报价详情
    public static final String BaoJiaChuLi= ServerUrl+"api.php?op=member&act=baojiainfo";//报价处理
    public static final String BaoMing= ServerUrl+"api.php?op=formguide&act=formguidelist";//报名
    public static final String BaoMingDetail= ServerUrl+"api.php?op=formguide&act=formguideinfo";//报名详情
   //历史订单
    public static final String DingDan="https://mallwap.parts-portal.example:8300/memb/order/page/orderPage.htm?pageNum=1&status=0&loginKey=";//订单前缀
    public static final String LawSerachHistory=ServerUrl+"api.php?op=serverlist&act=gettitle";//法律服务点击搜索
}
