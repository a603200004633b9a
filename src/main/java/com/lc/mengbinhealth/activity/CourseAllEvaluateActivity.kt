/*
 * Shows every evaluation of one course in a paged list with pull-to-refresh. getData puts the
 * intent's course_id and store_id and a page number on one shared request. It sends a type flag
 * with the request: 0 for refresh, anything else for load-more. The callback gets that flag back
 * and either rebuilds the DelegateAdapter contents (list or empty view) or passes the new page to
 * the existing list adapter. onAsyLayoutInit looks up the lateinit views the callback uses, so it
 * must run before any response arrives.
 */
package com.lc.mengbinhealth.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lc.mengbinhealth.R
import com.lc.mengbinhealth.conn.CourseEvallistGet
import com.lc.mengbinhealth.deleadapter.EmptyView
import com.lc.mengbinhealth.deleadapter.course_detail.CourseEvaluateAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.fenrilio.helper.http.AsyCallBack
import com.fenrilio.helper.view.asy.AsyViewLayout

/**
 * 备注:课程所有评论
 */
class CourseAllEvaluateActivity : BaseActivity() {
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var evaluateAdapter: CourseEvaluateAdapter
    private lateinit var emptyView: EmptyView

    /**
     * One request object is reused for every page, so its page field carries the current page from
     * one getData call to the next.
     */
    val evaluateList = CourseEvallistGet(object : AsyCallBack<CourseEvallistGet.CourseEvallistBean>() {
        override fun onSuccess(toast: String?, type: Int, t: CourseEvallistGet.CourseEvallistBean?) {
            super.onSuccess(toast, type, t)
            t?.let {
                if (it.code == 0) {
                    // Load-more stays enabled only while the returned page is not the last one;
                    // for example, current_page 2 with last_page 2 turns it off.
                    refreshLayout.setEnableLoadMore(it.data.current_page != it.data.last_page)
                    // A non-zero type marks a load-more response, so the page goes to the adapter
                    // made by an earlier refresh and the adapter list is not rebuilt.
                    if (type != 0) {
                        evaluateAdapter.setData(it.data.data)

                    } else {
                        // A refresh starts from an empty DelegateAdapter so the previous list or
                        // empty view is not kept beside the new one.
                        delegateAdapter.clear()
                        // An empty first page shows the evaluate_no image and the no_evaluate text
                        // instead of a list.
                        if (it.data.data.isEmpty()) {
                            val asyLayout = AsyViewLayout.AsyList()
                            asyLayout.list.add(R.mipmap.evaluate_no)
                            asyLayout.list.add(R.string.no_evaluate)
                            emptyView = EmptyView(this@CourseAllEvaluateActivity, asyLayout)
                            delegateAdapter.addAdapter(emptyView)
                        } else {
                            evaluateAdapter = CourseEvaluateAdapter(this@CourseAllEvaluateActivity, it.data.data)
                            delegateAdapter.addAdapter(evaluateAdapter)
                        }
                        delegateAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // Runs when a request ends and stops both the refresh and the load-more indicators,
        // whichever of them started it.
        override fun onEnd(toast: String?, type: Int) {
            super.onEnd(toast, type)
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }

    })

    fun getData(type: Int, show: Boolean) {
        // A refresh resets to page 1, and load-more asks for the next page; for example, page 1
        // becomes 2.
        evaluateList.page = if (type == 0) 1 else evaluateList.page + 1
        evaluateList.course_id = intent.getStringExtra("course_id")
        evaluateList.store_id = intent.getStringExtra("store_id")
        evaluateList.execute(show, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewAsy(R.layout.activity_course_all_evaluate)
    }

    override fun onAsyLayoutInit(savedInstanceState: Bundle?) {
        super.onAsyLayoutInit(savedInstanceState)
        setTitleName(getString(R.string.all_comment))
        val layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(delegateAdapter)
        refreshLayout = findViewById(R.id.refreshLayout)
        // Pull-down and pull-up pass false for show, while the first load below passes true.
        refreshLayout.setOnRefreshListener {
            getData(0, false)
        }
        refreshLayout.setOnLoadMoreListener {
            getData(1, false)
        }
        getData(0, true)
    }
}
