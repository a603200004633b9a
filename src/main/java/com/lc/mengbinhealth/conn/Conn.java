/*
 * Holds the host, the versioned base URLs and every path string the app uses to reach its server,
 * its websocket and its web pages. Every member is an implicitly public static final String, and
 * each is a compile-time constant. Classes that read these values therefore get them copied in
 * when they compile, and must be rebuilt to see a change. Most entries are bare relative paths
 * with no host, and nothing here joins them to a base, so callers decide whether SERVICE or
 * SERVICE_MENGBIN goes in front. The rest are full URLs built from HTTP, full literal URLs, or
 * prefixes ending in "=", "?" or "/" that expect an id or query to be appended.
 */
package com.lc.mengbinhealth.conn;

/**
 * Declared as an interface with only fields, so it is never instantiated; code can read a value as
 * Conn.NAME, or implement the interface to use the names unqualified.
 */
public interface Conn {
    //正式服
    String HTTP = "https://shopservice.example/";

    String SERVICE = HTTP + "v2.0/";
    String SERVICE_MENGBIN = HTTP + "v2.1/";

    //支付宝的回调地址
    String ALIPAY_NOTIFYURL = HTTP + "v2.0/ali/notifyurl";
    //微信的回调地址
    String WECHAT_PAY_NOTIFYURL = HTTP + "v2.0/wx/paidNotify";
    //客服长连接
    String COSTOMER = "wss://shopservice.example/ws";

    //登录的上传头像
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    //注册 ，手机登录的接口
    String INLET_MEMBER_LOGIN = "login/index";
    //登录获取短信验证码
    String INLET_LOGIN_PHONE_MES = "login/sms";
    //注册获取短信验证码
    String INLET_MEMBER_GET_CODE = "sms/send";
    //注册接口
    String INLET_MEMBER_REGISTER = "register/tel";
    //我的首页数据
    String INLET_MEMBER_MY_LIST = "my/index";
    //利用membertoken返回数据
    String INLET_MEMBER_INFO = "my/info";
    //设置
    String INLET_MEMBER_SETTING = "setting/index";
    //微信登录的接口
    String WECHATE_LOGIN = "applet_my/app_login";
    //微信绑定的接口
    String BINDING_WECHAT = "applet_my/binding_wechat";
    //解除QQ绑定接口
    String UNBIND_QQ = "applet_my/unbindQQ";
    //绑定QQ接口
    String BIND_QQ = "applet_my/bindQQ";
    //解除微信绑定接口
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    //判断微信是否绑定的接口
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";
    //qq登录
    String QQ_LOGIN = "qq_auth/login";
    //支付宝登录的接口
    String ALI_LOGIN = "ali_auth/app_login";
    //验证验证码是否可用
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    //修改昵称
    String NICKNAME_AND_SEX_UPDATE = "my/other";
    //弹窗
    String INDEX_CLOSE = "index/setGiftClose";
    //首页数据
    String HOME_INDEX = "index/index";
    //app上传图片
    String UPLOAD_PIC = "image/app_upload";
    //上传视频
    String UPLOAD_VIDEO = "image/upload_video";
    //获得店铺的推荐商品列表
    String STORE_ALL_GOOD = "store/goods_list";
    //我的订单数目
    String ORDER_NUM = "order_index/orderNum";
    //积分日志
    String INTEGRAL_DETAILS = "integral/detail";
    //消息总览
    String MESSAGE_TYPE = "message/statistics";
    //消息列表
    String MESSAGE_LIST = "message/index";

    //由城市获得全部区
    String CITY_LIST = "area/index";
    //地址列表
    String ADDRESS_LIST = "address/index";
    //编辑地址
    String UPDATA_ADDRESS = "address/update";
    //添加地址
    String ADDRESS_ADD = "address/create";

    //删除地址
    String DELETE_ADDRESS = "address/destroy";
    //默认地址
    String GET_ADDRESS = "address/find";
    //修改绑定手机号
    String MODIFY_BIND_PHONE = "setting/update_phone";
    //获取地址信息
    String ADDRESS_CITY_AREA_street = "address/linkage";
    //获取积分首页
    String INTEGRAL_HOME = "integral/index";
    //获取服务城市列表
    String SERVICE_CITY_LIST = "city_service/city_list";

    //页面管理————————————————————————————————————————————————

    //首页二级页面
    String HOME_GOOD_RANKING = "home/goods_ranking";
    /**
     * Bare paths like this carry neither host nor version, and none of them starts with a slash,
     * because the base already ends in one; a leading slash here would produce a doubled slash
     * such as v2.0//home/brand_list.
     */
    String HOME_BRAND_LIST = "home/brand_list";
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    String HOME_SHOP_RANKING = "home/store_ranking";
    String HOME_HOT_LIST = "home/hot_list";
    String HOME_HOT_DETAILS = "home/hot_view";
    //文章收藏
    String COLLECT_HOT = "home/collect_article";
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    String COLLECT_LIST = "home/article_list";
    String COLLECT_DELETE = "home/collect_article_delete";
    String GET_PACKAGE = "index/get_package";
    String PACKAGE_LIST = "index/package_list";
    String SET_PACKAGE_CLOSE = "index/setPackageClose";
    String SPECIAL_GIFT = "index/coupon_list";
    String GET_SPECIAL_GIFT = "index/get_coupon";
    String HEALTH_FIT = "index/health";
    String HEALTH_TAB_LIST = "object_index/getObjectcate";
    String HEALTH_PROJECT_LIST = "object_index/getObjectList";
    String OBJECT_DETAIL = "object_index/details";

    //选购码牌
    String COLOR_MATCHING = "shop_style/get";
    //获取一级分类
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    //获取三级分类
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    //推荐商品
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    //选购商品属性
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";

    //实物商品首页
    String STORE_INDEX_HOME = "store/index";
    //爆款频道
    String RUSH_CLASSFY = "time_limit/classify";
    //爆款商品
    String RUSH_GOODS = "time_limit/index";
    //获取拼团频道
    String GROUP_CLASSFY = "group/class_index";
    //全部拼团商品
    String GROUP_GOODS_LIST = "group/index";
    //拼团详情
    String COLLAGE_DETAILS = "group/view";
    //我的拼团订单
    String MY_GROUP_LIST = "group/my_index";
    //砍价
    String BARGAIN_LIST = "bargain/index";
    String CUT_DETAILS = "bargain/my_cut_view";
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    //获取店铺详情
    String STORE_INFO = "store/info";
    String STORE_HEAD = "store/head";
    //收藏店铺
    String COLLECT_SHOP = "store/collect_store";
    //取消收藏店铺
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";
    //收藏店铺列表
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    //在店铺首页取消收藏
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    //店铺推荐页新品上市
    String STORE_NEW_PRODUCT = "store/new_product_list";
    //获得店铺商品分类
    String STORE_CLSSFY = "store/classify_list";
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    //获得店铺文章列表
    String STORE_ARTICLE_LIST = "store/article_list";
    //店铺文章详情
    String STORE_ARTICLE_DETAILS = "store/article_view";
    //关于我们
    String STORE_WEB_DETAILS = "store/web_article_view";
    //获得店铺搜索列表
    String STORE_SEARCH = "store/search_list";
    String FIND_GOOD_STORE = "store/good_list";

    //搜索内容
    String SEARCH_INDEX = "search_service/index";

    //热门搜索
    String HOT_SEARCH = "search/hot";
    //获取商品列表搜索
    String GOOD_LIST_SEARCH = "goods/index";
    //在店铺首页获取优惠券列表
    String COUPON_INDEX = "coupon_index/getStoreCoupon";
    //邀请有礼
    String INVITATION_COURTESY = "packet/index";
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";

    //以店铺为首的动态添加店铺列表
    String KEEPING_HEALTH = "shop_info/extStoreList";

    String GET_STORE_RESERVETIME = "shop_info/getStoreReserveTime";

    //会员管理——————————————————————————————————————————————————
    //会员首页
    String MEMBERSHIP_GRADE = "rank/index";
    //会员卡
    String MEMBER_CARD = "rank/card";
    /**
     * RANK_PREMIUM_PRICE_WEB further down reuses the path "rank/premium_price" as a full v2.0 URL;
     * the two are separate constants, so editing one leaves the other unchanged.
     */
    String RANK_PREMIUM_PRICE = "rank/premium_price";

    //当前受欢迎程度
    String CURPOPULARUTY = "index/curPopularity";

    //创建店铺
    String CREATE_STORE = "my/create_store";

    String TEST_TEXT = "share/test";
    String WEB_LOGO = "share/brand_image";
    //版本更新
    String VERSION_NUMBER = "share/version_number";
    //用户隐私政策网页
    String USER_PRIVACY_WEBURL = HTTP + "download/privacy_statement.html";
    //用户协议网页
    String USER_WEBURL = HTTP + "download/user_agreement.html";
    //商品详情
    String GOOD_DETAILS = "goods/view";
    //在商品详情取消收藏
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    //商品评价列表
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    //发货说明
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    //自提门店列表
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    /**
     * Holds exactly the same string as GOO_TAKE_STORE_LIST just above, so both names reach one
     * endpoint; because they are separate constants, moving that path means editing both.
     */
    String SELF_LIFTING_LIST = "goods/take_list";
    //添加收藏商品
    String COLLECT_GOOD = "goods/collect_goods";
    //取消添加收藏商品
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    //收藏商品列表
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    //浏览记录
    String BROWSE_RECORDS = "record_goods/index";
    String BROWSE_RECORDS_DELETE = "record_goods/delete";
    //购物车列表
    String SHOPPING_CAR_LIST = "cart/index";
    //未登录购物车列表
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    //加入购物车
    String ADD_CAR = "cart/create";
    /**
     * Counterpart of ADD_CAR for the logged-out cart: the same action name under login_cart
     * instead of cart. The cart pairs below for number, add_number, reduce_number, attr, update
     * and delete follow this pattern, with the NOLOGIN or NOLIGIN suffix marking the login_cart
     * member of each pair.
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";
    //购物车数量
    String LOGIN_CAR_NUMBER = "cart/number";
    String NOLOGIN_CAR_NUMBER = "login_cart/number";
    //购物车页面可用优惠券列表
    String CAR_COUPON_LIST = "cart/coupon_list";
    //兑换优惠券
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    //获取优惠券列表
    String COUPON_CENTER_GET = "coupon/get";
    //分销提现信息
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    //提现
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    //提现记录
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    //卡包购买页面
    String CARD_CENTER = "card_manage/buy_center";
    /**
     * Sits under card_info, while the purchase page just above uses card_manage, so the two card
     * screens call paths with different prefixes.
     */
    String CARD_INFO_DETAIL = "card_info/details";
    //售后列表
    String AFTER_SLAES = "order/orderAfterSaleList";
    //订单列表
    String ORDER_SEARCH = "order/orderList";
    //订单详情
    String MY_ORDER_DETAILS = "order/orderDetails";
    //线下订单列表
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";

    //确认收货
    String CONFIRM_TAKE = "order/confirmCollect";
    //删除订单
    String DELETE_ORDER = "order/destroyOrder";
    //已退货
    String ORDER_RETURN = "order/returnConfirmed";
    //已退款
    String ORDER_RETURN_REFUND = "order/refundAndReturn";
    //撤销申请
    String REVOKE_REFUND = "order/revokeApply";

    //购物车界面提交
    String CAR_CONFIRM_ORDER = "cart/confirm_order";

    //已领取优惠卷
    String COUPON_LIST = "member_coupon/index";
    //取消订单
    String NOPAY_CANCEL_ORDER = "order/cancel";
    /**
     * Holds the same string as INTEGRAL_MONEY_EXCHANGE further down; both names resolve to one
     * endpoint, and a change to either does not carry over to the other.
     */
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    //购物车数量加一
    String CAR_ADD_NUMBER = "cart/add_number";
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    //购物车数量减一
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    //购物车商品属性
    String CAR_GOOD_ATTR = "cart/attr";
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    //更改购物车的属性
    String EDIT_CAR_GOOD_ATTR = "cart/update";
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    //删除购物车商品
    String CAR_DELETE_NUMBER = "cart/delete";
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    //删除积分兑换记录
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    //积分兑换
    String INTEGRAL_EXCHANGE = "integral/conversion";
    //确认收货（积分兑换）
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";
    //积分商品
    String INTEGRAL_GOOD_LIST = "integral/goods";
    String INTEGRAL_GOOD_DETAILS = "integral/view";
    //积分兑换商品
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";

    //线下扫码
    String OFFLINE_ORDER_INDEX = "offline_order/index";
    //线下扫码提交订单
    String OFFLINE_ORDER_CONFIRM_ORDER = "offline_order/confirm_order";
    String OFFLINE_ORDER_LIST = "merchant/offline_order_list";

    //购物车移入收藏
    String CAR_MOVE_COLLECT = "cart/collect";

    //充值提交
    String RECHARGE_TYPE = "pay/recharge";
    //充值记录列表
    String RECHARGE_LIST = "recharge/index";
    //用余额支付
    String BALANCE_PAYMENT = "balance/exec";
    //余额记录
    String BALANCE_RECORD = "recharge/balance_record";
    //银联支付
    String UNIONPAY_GETTN = "unionPay/getTn";
    //课程提交订单
    String COURSE_ORDER_COMMIT = "order_manage/courseOrderCommit";

    //退款详情
    String REFUND_DETAILS = "order/refundDetails";
    //立即兑换
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";
    //获得我的钱包信息
    String MY_MYWALLET = "my/myWallet";
    String MY_GET_STATE = "my/getInState";
    /**
     * Full URL ending in "parameter=", so whatever the caller appends becomes that query value;
     * unlike the bare paths it is not joined to SERVICE, which would repeat the host.
     */
    String MY_INDEX_WEB = HTTP + "v2.0/my/index_web?parameter=";
    //积分兑换奖品（直接购买）
    String INTEGRAL_PREORDER = "integral/preOrder";
    //错误通知
    String SHARE_NOTIFY = "share/notify";
    //立即使用优惠卷
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";
    //领取优惠卷
    String COUPON_GET_COUPON = "member_coupon/get";
    //红包列表
    String POCKET_LIST = "member_packet/index";
    //全部分销成功订单
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";
    //获取课程的优惠卷
    String GET_VALID_COUPON_LIST = "coupon_index/getValidCouponList";

    String GET_ORDER_STATE = "order/getOrderState";
    //课程支付
    String ORDER_PAY_ONLY_BALANCE_COURSE = "order_pay/onlyBalanceCourse";
    //查询课程详情
    String COURSE_DETAIL = "course_index/details";
    String OBJECT_SUBLIST = "object_index/getObjectSubList";
    /**
     * Together with ORDER_PAY_ONLY_BALANCE_COURSE above and the card variant below, it gives one
     * path per order kind under order_pay, differing only in the final segment.
     */
    String ORDER_PAY_ONLY_BALANCE_ENGINEER = "order_pay/onlyBalanceEngineer";
    String ORDER_PAY_ONLY_BALANCE_CARD = "order_pay/onlyBalanceCard";
    //课程来自哪个店铺
    String COURSE_SUB_LIST = "course_index/getCourseSubList";
    //拼团订单
    String GROUPMSGLIST = "order/groupMsgList";
    //课程详情列表
    String GET_COURSE_LIST = "course_index/getCourseList";
    //确认订单
    String CONFIRM_ORDER = "order/confirm";
    //技师列表
    String GET_ENGINEERLIST = "engineer_index/getEngineerList";
    //技师详情
    String ENGINEER_DETAIL = "engineer_index/details";
    //砍价
    String CUT_NOW = "bargain/immediately";
    //用户申请成为分销
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";

    String TAG_CLICK_LOG = "goods/tagClickLog";
    //首页积分签到
    String SIGN_CLASSFY = "integral/classify";
    //签到
    String SIGN_SIGNIN = "integral/sign";
    //任务
    String INTEGRAL_TASK = "integral/task";
    //广告浏览次数
    String AD_BROWSE_INC = "index/adBrowseInc";
    //积分兑换记录
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    //积分兑换记录详情
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    //获取首页的码牌显示
    String HOME_CARD_INDEX = "home_card/index";
    //可使用的卡包列表
    String VALID_CARD_LIST = "home_card/validCardList";
    //过期
    String DEL_INCALID_CARD = "home_card/delInvalidCard";
    //使用记录
    String USE_RECORD = "home_card/usedCardRecord";

    //技师——————————————————————————————————————————————————————————
    String ENGINEER_SUBLIST = "engineer_index/getEngineerSubList";
    String ENGINEER_DETAIL_EVALLIST = "evaluate_index/getEngineerEvalList";
    String ENGINEER_DETAIL_SHARE = "www.shopservice.example/TechnicianDetails?store_engineer_id=";

    String EVALUATE_REPORT = "evaluate/report";
    //课程评价
    String COURSE_EVALIST = "evaluate_index/getCourseEvalList";

    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";
    //分享链接
    String COURSE_DETAIL_SHARE = "www.shopservice.example/CourseListDetails?";
    /**
     * Ends with "?" alone, so the caller supplies the whole query string, parameter names
     * included, instead of just a value.
     */
    String PROJECT_DETAIL_SHARE = "www.shopservice.example/ProjectDetails?";
    String STORE_DETAIL_SHARE = "www.shopservice.example/StoreDetails?store_id=";
    String CARD_DETAILS_SHARE = "www.shopservice.example/ClubCardDetails?card_id=";
    String GOOD_SHARE = "www.shopservice.example/GoodDetail?goods_id=";
    String COLLAGESHARE = "www.shopservice.example/GroupDetail?id=";
    String CUTSHARE = "www.shopservice.example/BargainDetail?id=";
    String HOTSHARE = "www.shopservice.example/HotView/";
    String INTEGRALGAME = "www.shopservice.example/LotteryDraw/";
    /**
     * A full v2.0 URL with no query; HELP_CUT further down is this same address with
     * "?cut_activity_id=" already attached.
     */
    String COLLAGE_SHARE = HTTP + "v2.0/group/view_web";
    String CUT_SHARE = HTTP + "v2.0/bargain/view_web";
    //课程订阅
    String COURSE_SUBSCRIBE = "course_manage/subscribeOrNotCourse";
    String OBJECT_SUBSCRIBE = "object_manage/subscribeOrNotObject";
    String SUBSCRIBE_ENGINEER = "engineer_manage/subscribeOrNotEngineer";
    String SHOP_MANANGE_STORE_OR_NOT = "shop_manage/StoreOrNotObject";
    String SHOP_INFO_DETAIL = "shop_info/details";
    String GET_SHOP_SUB_LIST = "shop_info/getShopSubList";
    //课程订单
    String COURSE_ORDER_LIST = "order_index/getCourseOrderList";
    /**
     * In the course and project order groups, list, detail, show and refund-detail paths sit under
     * order_index, while delete, cancel, refund and commit paths sit under order_manage, so reads
     * and changes for one order use different prefixes.
     */
    String COURSE_ORDER_DETAIL = "order_index/courseOrderDetails";
    String ORDER_MANAGE_DELCOURSEORDER = "order_manage/delCourseOrder";
    String COURSE_ORDER_SHOW = "order_index/courseOrderShow";
    //技师订单
    String PROJECT_ORDER_LIST = "order_index/getEngineerOrderList";
    String PROJECT_ORDER_DETAIL = "order_index/engineerOrderDetails";
    String ORDER_MANAGE_DELENGINEERORDER = "order_manage/delEngineerOrder";
    //课程订单退款
    String COURSE_ORDER_REFUND = "order_manage/courseOrderRefund";
    String COURSE_REFUND_DETAILS = "order_index/courseRefundDetails";
    String CANCEL_COURSE_ORDER = "order_manage/cancelCourseOrder";
    String CANCEL_COURSE_REFUND_ORDER = "order_manage/cancelCourseRefundOrder";
    //项目订单退款
    String OBJECT_ORDER_REFUND = "order_manage/objectOrderRefund";
    String OBJECT_REFUND_DETAILS = "order_index/objectRefundDetails";
    String CANCEL_OBJECT_REFUND_ORDER = "order_manage/cancelObjectRefundOrder";
    //提交订单
    String OBJECT_ORDER_COMMIT = "order_manage/objectOrderCommit";
    String OBJECT_ORDER_SHOW = "order_index/objectOrderShow";

    String CANCEL_ENGINEER_ORDER = "order_manage/cancelEngineerOrder";

    //发票
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    String DEPRECIATE_GOODS = "goods/depreciate_goods";

    String EXPLAIN_TYPE = "invoice_explain/type";

    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";
    String EDIT_INVOICE = "invoice_explain/editInvoice";
    String INVOICE_DETAIL = "invoice_explain/detail";
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";
    String EDIT_REOPENING_ORDER = "invoice/edit";
    String INVOICE_ANEW = "invoice/anew";
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    //合并购物车
    String CAR_AND_COMBINE = "merge_cart/combine";
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    String GET_PAYMENT_CODE = "store/get_payment_code";
    String BUSINESS_LICENSE = "share/license";
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";

    /**
     * Built from HTTP with v2.0 written into it, so it stays on v2.0 whichever base the bare paths
     * are joined to.
     */
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";
    //提交评价
    String MB_EVALUATE = "evaluate_manage/evaluateCommit";
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";
    /**
     * Written out in full rather than built from HTTP, so it does not follow a change to HTTP; its
     * query already carries type=dist.
     */
    String DISTRIBUTION_SHARE = "https://shopservice.example/v2.0/distribution_share/to_invite_web?type=dist";
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";

    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_SHARE = "lottery_activity/share_activity";
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";
    //积分商品网页
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";
    //文章网页
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";

    //说明页面
    String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/integral/help";
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";
    /**
     * Full-URL form of the path held by RANK_PREMIUM_PRICE, opened as a page and not joined to a
     * base.
     */
    String RANK_PREMIUM_PRICE_WEB = HTTP + "v2.0/rank/premium_price";

    //我的会员码
    String MY_MEMBER_WEB = "my/payment_code";
    //立即解锁会员
    String CARD_ORDER_PREORDER = "card_order/preOrder";
    //会员卡收银台
    String CARD_ORDER_CASHIER = "card_order/cashier";
    //包裹详情
    String EXPRESS_DETAILS = "express/view";
    String EXPRESSLIST = "express/expressList";
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    //积分兑换金额
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";

    String GOOD_CHOICENCESS = "goods/choiceness_list";
    String GOOD_COUPON_LIST = "goods/coupon_list";

    /**
     * Same "my/other" path as NICKNAME_AND_SEX_UPDATE, so either name reaches the same endpoint.
     */
    String MY_OTHER = "my/other";

    String NEARBY_STORE = "store/nearby_list";

    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";
    String APPLET_MY_APP_USER = "applet_my/app_user";
    String APPLET_MY_INFO = "applet_my/info";
    String ORDERINDEX_UNDERORDER_DETAILS = "order_index/underOrderDetails";

    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";

    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";

    /**
     * The bare web host that the share links above also contain, but each of them spells the host
     * out itself, so changing this value alone leaves them on the old host.
     */
    String SHAREMOBILE = "www.shopservice.example";
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";
    String COMMON_ORDER_NUMBER = "common_order/number";
    //提升成长值
    String ENHANCE_GROWTH_VALUE = "my/task";
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    String SETTING_SET_PASSWORD = "setting/set_password";
    String CHANGE_PAY_PSW = "setting/update_pay_password";
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";
    String FORGET_LOGIN_PSW = "setting/forget_password";
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    String SETTING_FEEDBACK = "setting/feedback";
    String SETTING_HELP_CENTER = "setting/help_center";
    /**
     * Same base address as CUT_SHARE with the cut_activity_id query name already attached, so only
     * the id is left to append.
     */
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";
    String SECURITY = "setting/safety";

    //商家资金
    String MERCHANT_CAPITAL_INDEX = "merchant_capital/index";
    /**
     * The merchant capital paths are bare like the user paths, so they need the same base in front
     * and take no leading slash.
     */
    String MERCHANT_CAPITAL_DETAILS = "merchant_capital/details";
    String MERCHANT_CAPITAL_WITHDRAW = "merchant_capital/withdraw";
    String WITHDRAW_DETAILS = "merchant_capital/withdraw_details";

    //人事管理
    String HR_MANAGE_APPOINT = "hr_manage/appoint";
    String HR_MANAGE_RECRUIT = "hr_manage/recruit";

}
