/*
 * Shows one refund request, for either a course order or a project order, and lets the user cancel
 * it, amend it, reapply after a failure or phone about it. getData reads the intent's type extra
 * and runs one of two detail requests. Each request's callback fills the same views, switches
 * three panels by the returned status code and starts a countdown while the request is pending.
 * Pull-to-refresh and the countdown callback both call getData again, so every fresh response
 * rebuilds the screen. Cancelling runs one of two post requests; on success each closes the screen
 * and posts an EventBus event for its own order type.
 */
package com.lc.mengbinhealth.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.lc.kefu.connmodle.BaseModle
import com.lc.mengbinhealth.R
import com.lc.mengbinhealth.conn.CourseRefundCancelPost
import com.lc.mengbinhealth.conn.CourseRefundDetailGet
import com.lc.mengbinhealth.conn.ProjectRefundCancelPost
import com.lc.mengbinhealth.conn.ProjectRefundDetailGet
import com.lc.mengbinhealth.dialog.AffirmDialog
import com.lc.mengbinhealth.entity.CourseOrderEvent
import com.lc.mengbinhealth.entity.CourseRefundDetailBean
import com.lc.mengbinhealth.entity.ProjectRefundDetailBean
import com.lc.mengbinhealth.entity.YangshengOrderEvent
import com.lc.mengbinhealth.utils.ChangeUtils
import com.lc.mengbinhealth.utils.TimeContact
import com.lc.mengbinhealth.view.CircleImageView
import com.lc.mengbinhealth.view.RefundDetailsTimeView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.fenrilio.helper.glide.GlideLoader
import com.fenrilio.helper.http.AsyCallBack
import com.fenrilio.helper.service.CountDownService
import org.greenrobot.eventbus.EventBus

/**
 * Lint's missing-permission check is suppressed for the whole class. The only permission-bound
 * call, PhoneUtils.call, runs inside the RxPermissions subscription and only after CALL_PHONE is
 * granted at tap time.
 */
@SuppressLint("MissingPermission")
class RefundDetailMBActivity : BaseActivity() {
    /**
     * All view fields are lateinit and bound only in onAsyLayoutInit. The request callbacks below
     * write to them, so no request may complete before that binding has run.
     */
    private lateinit var tv_status: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_total_price: TextView
    private lateinit var tv_type: TextView
    private lateinit var civ: CircleImageView
    private lateinit var tv_name: TextView
    private lateinit var ll_container: LinearLayout
    private lateinit var tv_reason: TextView
    private lateinit var tv_price: TextView
    private lateinit var tv_refund_time: TextView
    private lateinit var tv_no: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_update: TextView
    /**
     * Text that shows the server's fail_reason; it is filled only when the status is "2".
     */
    private lateinit var tv_fail_reason: TextView
    private lateinit var amend_application: TextView
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * The countdown view is shown only for status "0". It displays the countdown named by its tag,
     * which is set to the same key that is passed to CountDownService.countDown.
     */
    private lateinit var timer: RefundDetailsTimeView
    /**
     * These three panels are switched as a set on each response: pending shows ll_refunding and
     * ll_info, success shows only ll_info, and failure shows only ll_refund_fail.
     */
    private lateinit var ll_refunding: LinearLayout
    private lateinit var ll_refund_fail: LinearLayout
    private lateinit var ll_info: LinearLayout
    /**
     * The layout is passed to setContentViewAsy here, but view lookup and the first data load wait
     * for onAsyLayoutInit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewAsy(R.layout.activity_project_refund_detail)
    }

    /**
     * Binds every lateinit view, applies theme styling, wires pull-to-refresh, and then issues the
     * first load. The load comes last so the callbacks find the views already bound.
     */
    override fun onAsyLayoutInit(savedInstanceState: Bundle?) {
        super.onAsyLayoutInit(savedInstanceState)
        setTitleName("退款详情")
        tv_status = findViewById(R.id.tv_status)
        tv_time = findViewById(R.id.tv_time)
        tv_total_price = findViewById(R.id.tv_total_price)
        tv_type = findViewById(R.id.tv_type)
        civ = findViewById(R.id.civ)
        tv_name = findViewById(R.id.tv_name)
        ll_container = findViewById(R.id.ll_container)
        tv_reason = findViewById(R.id.tv_reason)
        tv_price = findViewById(R.id.tv_price)
        tv_refund_time = findViewById(R.id.tv_refund_time)
        tv_no = findViewById(R.id.tv_no)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_update = findViewById(R.id.tv_update)
        tv_fail_reason = findViewById(R.id.refund_detail_fail_reason)
        amend_application = findViewById(R.id.amend_application)
        timer = findViewById(R.id.timerview)
        ll_refunding = findViewById(R.id.ll_refunding)
        ll_refund_fail = findViewById(R.id.ll_refund_fail)
        ll_info = findViewById(R.id.ll_info)
        val rl_bg = findViewById<RelativeLayout>(R.id.rl_bg)
        // Applies the ChangeUtils background, text colours and width-1 strokes to the header and
        // to the two amend/update buttons.
        ChangeUtils.setViewBackground(rl_bg)
        ChangeUtils.setTextColor(tv_total_price)
        ChangeUtils.setTextColor(tv_type)
        ChangeUtils.setTextColor(tv_update)
        ChangeUtils.setstroke(tv_update, 1)
        ChangeUtils.setstroke(amend_application, 1)
        ChangeUtils.setTextColor(amend_application)
        refreshLayout = findViewById(R.id.refreshLayout)
        // Load-more is turned off because the screen shows a single record; a pull-down only
        // repeats getData.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            getData()
        }
        getData()
    }

    /**
     * Chooses the request type on every call, so refreshes and countdown callbacks always repeat
     * the same kind of request. Any non-zero "type" extra selects the course path. A missing extra
     * defaults to 0 and selects the project path, which reads store_engineer_order_id.
     */
    fun getData() {
        val type = intent.getIntExtra("type", 0)
        if (type != 0) {
            // The order id is read from the intent again each time and placed on the shared
            // request object before execute.
            courseRefundGet.course_order_id = intent.getStringExtra("course_order_id")
            courseRefundGet.execute()
        } else {
            detailGet.store_engineer_order_id = intent.getStringExtra("store_engineer_order_id")
            detailGet.execute()
        }
    }

    /**
     * Shared cancel request for project refunds. Its refund id is set in the confirm dialog just
     * before execute, so it always carries the id from the latest response.
     */
    val cancelPost =
        ProjectRefundCancelPost(object : AsyCallBack<BaseModle>() {
            override fun onSuccess(toast: String?, type: Int, t: BaseModle?) {
                super.onSuccess(toast, type, t)
                if (t != null) {
                    ToastUtils.showShort(t.message)
                    // Only code "0" counts as success. Any other code shows the server message as
                    // a toast and leaves the screen open.
                    if (t.code == "0") {
                        this@RefundDetailMBActivity.finish()
                        // YangshengOrderEvent lets EventBus subscribers showing project orders
                        // react to the cancellation. The course cancel below posts
                        // CourseOrderEvent instead.
                        EventBus.getDefault().post(YangshengOrderEvent())
                    }
                }
            }
        })
    /**
     * Course counterpart of cancelPost. It differs only in the id field it sets and the event it
     * posts on success.
     */
    val courseCancelPost =
        CourseRefundCancelPost(object : AsyCallBack<BaseModle>() {
            override fun onSuccess(toast: String?, type: Int, t: BaseModle?) {
                super.onSuccess(toast, type, t)
                if (t != null) {
                    ToastUtils.showShort(t.message)
                    if (t.code == "0") {
                        this@RefundDetailMBActivity.finish()
                        EventBus.getDefault().post(CourseOrderEvent())
                    }
                }
            }
        })

    /**
     * Course refund detail request. Its callback fills the shared views from a
     * CourseRefundDetailBean, and its onEnd stops the refresh indicator.
     */
    val courseRefundGet =
        CourseRefundDetailGet(object : AsyCallBack<CourseRefundDetailBean>() {
            override fun onSuccess(
                toast: String?,
                type: Int,
                t: CourseRefundDetailBean?
            ) {
                super.onSuccess(toast, type, t)
                if (t != null) {
                    if (t.code == "0") {
                        // Status "0" is pending, "1" is succeeded and "2" is failed. Any other
                        // value leaves the status views and panels as they were, but the common
                        // fields after the when block are still filled.
                        when (t.data.status) {
                            "0" -> {
                                tv_status.text = "申请退款中"
                                timer.visibility = View.VISIBLE
                                tv_time.visibility = View.GONE
                                // Starts the countdown through CountDownService. The key is
                                // TimeContact.REFUNDTIME joined with the refund order number, so
                                // each refund has its own countdown entry.
                                CountDownService.StartService { service ->
                                    service.countDown(
                                        TimeContact.REFUNDTIME + t.data.course_refund_order_number,
                                        t.data.remaining_time * 1000,
                                        object :
                                            CountDownService.OnTimerStateCallBack {
                                            override fun onTimerState(isFinished: Boolean) {
                                                // getData runs again only when the callback reports
                                                // isFinished as false; a true result triggers
                                                // nothing.
                                                if (isFinished == false) getData()
                                            }
                                        })
                                    // The tag must be built exactly like the key passed to
                                    // countDown, or the view and the service would refer to
                                    // different countdowns.
                                    timer.setTimerTag(TimeContact.REFUNDTIME + t.data.course_refund_order_number)
                                }
                                ll_refunding.visibility = View.VISIBLE
                                ll_refund_fail.visibility = View.GONE
                                ll_info.visibility = View.VISIBLE
                                // Listeners are set again on every pending response. Each new
                                // listener replaces the old one, so its lambda captures the newest
                                // t and its refund id.
                                tv_cancel.setOnClickListener {
                                    object :
                                        AffirmDialog(this@RefundDetailMBActivity.context, "您将撤销本次申请,如果问题未解决\n您可以再次发起。确定继续吗？") {
                                        override fun onAffirm() {
                                            // The id is copied into the shared courseCancelPost
                                            // only after the user confirms, just before execute.
                                            courseCancelPost.course_refund_order_id =
                                                t.data.course_refund_order_id
                                            courseCancelPost.execute()
                                        }
                                    }.show()
                                }
                                tv_update.setOnClickListener {
                                    // For a course, the image, title, course_order_id and
                                    // course_refund_order_id fill their positions. The empty
                                    // strings take the slots that the project path uses for
                                    // store_engineer_order_id and store_engineer_refund_order_id.
                                    RefundMBActivity.applyRefund(
                                        this@RefundDetailMBActivity.context,
                                        t.data.refund_amount_format,
                                        t.data.img,
                                        t.data.course_title,
                                        "",
                                        t.data.course_order_id,
                                        t.data.course_refund_order_id,
                                        ""
                                    )
                                }
                            }
                            "1" -> {
                                tv_status.text = "退款成功"
                                timer.visibility = View.GONE
                                tv_time.visibility = View.VISIBLE
                                // For the finished states the header shows create_time in place of
                                // the countdown, which is hidden.
                                tv_time.text = t.data.create_time
                                ll_refunding.visibility = View.GONE
                                ll_refund_fail.visibility = View.GONE
                                ll_info.visibility = View.VISIBLE
                            }
                            "2" -> {
                                tv_status.text = "退款失败"
                                timer.visibility = View.GONE
                                tv_time.visibility = View.VISIBLE
                                tv_time.text = t.data.create_time
                                ll_refunding.visibility = View.GONE
                                ll_refund_fail.visibility = View.VISIBLE
                                ll_info.visibility = View.GONE
                                // The failure reason is shown only in the failed state, where
                                // ll_info is hidden and the amend button takes over.
                                tv_fail_reason.text = t.data.fail_reason
                                amend_application.setOnClickListener {
                                    // Reapplying after a failure goes through
                                    // RefundTypeMBActivity.goRefund. It takes the same argument
                                    // layout as the pending-state applyRefund call.
                                    RefundTypeMBActivity.goRefund(
                                        this@RefundDetailMBActivity.context,
                                        t.data.refund_amount_format,
                                        t.data.img,
                                        t.data.course_title,
                                        "",
                                        t.data.course_order_id,
                                        t.data.course_refund_order_id,
                                        ""
                                    )
                                }
                            }
                        }
                        // These common fields are filled whatever the status, including the "¥"
                        // amount and the labelled reason, amount, time and refund number. The
                        // course path never touches ll_container.
                        tv_total_price.text = "¥" + t.data.refund_amount_format
                        tv_type.text = t.data.refund_way
                        GlideLoader.getInstance().get(t.data.img, civ)
                        tv_name.text = t.data.course_title
                        tv_reason.text = "退款原因：" + t.data.reason
                        tv_price.text = "退款金额：" + t.data.refund_amount_format
                        tv_refund_time.text = "退款时间：" + t.data.create_time
                        tv_no.text = "退款编号：" + t.data.course_refund_order_number

                        // Tapping the phone entry asks for CALL_PHONE each time. It dials
                        // t.data.phone only if permission is granted and otherwise shows a toast
                        // asking the user to allow it.
                        findViewById<LinearLayout>(R.id.refund_detail_bddh).setOnClickListener {
                            RxPermissions(this@RefundDetailMBActivity)
                                .request("android.permission.CALL_PHONE")
                                .subscribe { granted ->
                                    if (granted) {
                                        PhoneUtils.call(t.data.phone)
                                    } else {
                                        ToastUtils.showShort("请允许权限")
                                    }
                                }
                        }

                        // Customer service entry has no action here
                        findViewById<LinearLayout>(R.id.refund_detail_lxkf).setOnClickListener { }
                    }
                }
            }

            // The refresh indicator is stopped in onEnd, because onSuccess never calls
            // finishRefresh.
            override fun onEnd(toast: String?, type: Int) {
                super.onEnd(toast, type)
                refreshLayout.finishRefresh()
            }
        })

    /**
     * Project refund detail request. It mirrors courseRefundGet but reads logo, engineer_name and
     * the store_engineer ids, and it also builds the ordered-item rows.
     */
    val detailGet = ProjectRefundDetailGet(object : AsyCallBack<ProjectRefundDetailBean>() {
        override fun onSuccess(toast: String?, type: Int, t: ProjectRefundDetailBean?) {
            super.onSuccess(toast, type, t)
            if (t != null) {
                if (t.code == "0") {

                    when (t.data.status) {
                        "0" -> {
                            tv_status.text = "申请退款中"
                            timer.visibility = View.VISIBLE
                            tv_time.visibility = View.GONE
                            // Same countdown scheme as the course path, keyed by
                            // store_engineer_refund_order_number.
                            CountDownService.StartService { service ->
                                service.countDown(
                                    TimeContact.REFUNDTIME + t.data.store_engineer_refund_order_number,
                                    t.data.remaining_time * 1000,
                                    object :
                                        CountDownService.OnTimerStateCallBack {
                                        override fun onTimerState(isFinished: Boolean) {
                                            if (isFinished == false) getData()
                                        }
                                    })
                                timer.setTimerTag(TimeContact.REFUNDTIME + t.data.store_engineer_refund_order_number)
                            }
                            ll_refunding.visibility = View.VISIBLE
                            ll_refund_fail.visibility = View.GONE
                            ll_info.visibility = View.VISIBLE
                            tv_cancel.setOnClickListener {
                                object :
                                    AffirmDialog(this@RefundDetailMBActivity.context, "您将撤销本次申请,如果问题未解决\n您可以再次发起。确定继续吗？") {
                                    override fun onAffirm() {
                                        // The project refund id is set on the shared cancelPost
                                        // only after confirmation.
                                        cancelPost.store_engineer_refund_order_id =
                                            t.data.store_engineer_refund_order_id
                                        cancelPost.execute()
                                    }
                                }.show()
                            }
                            tv_update.setOnClickListener {
                                // For a project, the image is logo and the title is engineer_name.
                                // store_engineer_order_id goes in the fifth slot and
                                // store_engineer_refund_order_id in the eighth, with empty strings
                                // in the two course slots.
                                RefundMBActivity.applyRefund(
                                    this@RefundDetailMBActivity.context,
                                    t.data.refund_amount_format,
                                    t.data.logo,
                                    t.data.engineer_name,
                                    t.data.store_engineer_order_id,
                                    "",
                                    "",
                                    t.data.store_engineer_refund_order_id
                                )
                            }
                        }
                        "1" -> {
                            tv_status.text = "退款成功"
                            timer.visibility = View.GONE
                            tv_time.visibility = View.VISIBLE
                            tv_time.text = t.data.create_time
                            ll_refunding.visibility = View.GONE
                            ll_refund_fail.visibility = View.GONE
                            ll_info.visibility = View.VISIBLE
                        }
                        "2" -> {
                            tv_status.text = "退款失败"
                            timer.visibility = View.GONE
                            tv_time.visibility = View.VISIBLE
                            tv_time.text = t.data.create_time
                            ll_refunding.visibility = View.GONE
                            ll_refund_fail.visibility = View.VISIBLE
                            ll_info.visibility = View.GONE
                            tv_fail_reason.text = t.data.fail_reason
                            amend_application.setOnClickListener {
                                RefundTypeMBActivity.goRefund(
                                    this@RefundDetailMBActivity.context,
                                    t.data.refund_amount_format,
                                    t.data.logo,
                                    t.data.engineer_name,
                                    t.data.store_engineer_order_id,
                                    "",
                                    "",
                                    t.data.store_engineer_refund_order_id
                                )
                            }
                        }
                    }
                    tv_total_price.text = "¥" + t.data.refund_amount_format
                    tv_type.text = t.data.refund_way
                    GlideLoader.getInstance().get(t.data.logo, civ)
                    tv_name.text = t.data.engineer_name
                    // The rows are cleared first so that a refresh or a countdown-triggered reload
                    // does not add a second copy of every item. An empty order_item list leaves
                    // the container empty.
                    ll_container.removeAllViews()
                    for (item in t.data.order_item) {
                        // Each row is inflated with a null parent and then added to ll_container,
                        // which gives it that container's layout params.
                        val convertView = LayoutInflater.from(context)
                            .inflate(R.layout.item_item_yangsheng_order_list, null)
                        val tv_title = convertView.findViewById<TextView>(R.id.tv_title)
                        // This local tv_price shadows the field inside the loop. After the loop,
                        // tv_price again means the field, which receives the refund amount.
                        val tv_price = convertView.findViewById<TextView>(R.id.tv_price)
                        tv_title.text = item.object_title
                        // Each row shows the item title and its compare_price_format with a "¥"
                        // prefix.
                        tv_price.text = "¥" + item.compare_price_format
                        ll_container.addView(convertView)
                    }
                    tv_reason.text = "退款原因：" + t.data.reason
                    tv_price.text = "退款金额：" + t.data.refund_amount_format
                    tv_refund_time.text = "退款时间：" + t.data.create_time
                    tv_no.text = "退款编号：" + t.data.store_engineer_refund_order_number

                    // Same runtime CALL_PHONE flow as the course path, dialling t.data.phone from
                    // this response.
                    findViewById<LinearLayout>(R.id.refund_detail_bddh).setOnClickListener {
                        RxPermissions(this@RefundDetailMBActivity)
                            .request("android.permission.CALL_PHONE")
                            .subscribe { granted ->
                                if (granted) {
                                    PhoneUtils.call(t.data.phone)
                                } else {
                                    ToastUtils.showShort("请允许权限")
                                }
                            }
                    }

                    // Customer service entry has no action here
                    findViewById<LinearLayout>(R.id.refund_detail_lxkf).setOnClickListener { }
                }
            }
        }

        // Same as the course request: the pull-to-refresh indicator is stopped here, not in
        // onSuccess.
        override fun onEnd(toast: String?, type: Int) {
            super.onEnd(toast, type)
            refreshLayout.finishRefresh()
        }
    })
}
