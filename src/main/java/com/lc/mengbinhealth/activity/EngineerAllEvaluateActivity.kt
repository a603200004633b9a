/*
 * Lists every evaluation of one store engineer, ten per page, with pull-to-refresh and load-more.
 * Each getData call sets limit, page, store_engineer_id and store_id on one shared request and
 * executes it with a type flag. The callback uses that flag to choose its path. On a refresh it
 * replaces the DelegateAdapter contents with a list or an empty view; on load-more it passes the
 * page to the current TechnicianEvaluateAdapter. Views are looked up in onAsyLayoutInit, which
 * must finish before any response is handled.
 */
package com.lc.mengbinhealth.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lc.mengbinhealth.R
import com.lc.mengbinhealth.conn.EngineerEvallistGet
import com.lc.mengbinhealth.deleadapter.EmptyView
import com.lc.mengbinhealth.deleadapter.technician_details.TechnicianEvaluateAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.fenrilio.helper.http.AsyCallBack
import com.fenrilio.helper.view.asy.AsyViewLayout

class EngineerAllEvaluateActivity : BaseActivity() {
    private lateinit var delegateAdapter: DelegateAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var evaluateAdapter: TechnicianEvaluateAdapter
    private lateinit var emptyView: EmptyView

    /**
     * This is kept as one instance so that page survives between getData calls and can be
     * incremented.
     */
    val evaluateList = EngineerEvallistGet(object : AsyCallBack<EngineerEvallistGet.EngineerEvalistBean>() {
        override fun onSuccess(toast: String?, type: Int, t: EngineerEvallistGet.EngineerEvalistBean?) {
            super.onSuccess(toast, type, t)
            t?.let {
                if (it.code == 0) {
                    // Turning load-more off on the last page also stops page from being
                    // incremented any further.
                    refreshLayout.setEnableLoadMore(it.data.current_page != it.data.last_page)
                    // A load-more response reuses the evaluateAdapter made by the last refresh
                    // that returned data.
                    if (type != 0) {
                        evaluateAdapter.setData(it.data.data)
                    } else {
                        // Clearing first stops a refresh from stacking a second adapter after the
                        // old one.
                        delegateAdapter.clear()
                        if (it.data.data.isEmpty()) {
                            val asyLayout = AsyViewLayout.AsyList()
                            asyLayout.list.add(R.mipmap.evaluate_no)
                            asyLayout.list.add(R.string.no_evaluate)
                            emptyView = EmptyView(this@EngineerAllEvaluateActivity, asyLayout)
                            delegateAdapter.addAdapter(emptyView)
                        } else {
                            evaluateAdapter = TechnicianEvaluateAdapter(this@EngineerAllEvaluateActivity, it.data.data)
                            delegateAdapter.addAdapter(evaluateAdapter)
                        }
                    }
                    // The adapter is notified after both refresh and load-more responses whenever
                    // code is 0.
                    delegateAdapter.notifyDataSetChanged()
                }
            }
        }

        // Stops both indicators, so one handler serves refresh and load-more requests alike.
        override fun onEnd(toast: String?, type: Int) {
            super.onEnd(toast, type)
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }
    })

    fun getData(type: Int, show: Boolean) {
        // The page size is set to 10 again on every call.
        evaluateList.limit = 10
        // A refresh requests page 1, and each load-more asks for page + 1; for example, it asks
        // for 3 after pages 1 and 2.
        evaluateList.page = if (type == 0) 1 else evaluateList.page + 1
        // The ids are read from the intent on every call rather than stored once.
        evaluateList.store_engineer_id = intent.getStringExtra("store_engineer_id")
        evaluateList.store_id = intent.getStringExtra("store_id")
        // type travels with the request and comes back to onSuccess, where it decides between
        // rebuilding the list and adding a page to it.
        evaluateList.execute(show, type)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewAsy(R.layout.activity_all_evalaute)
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
        // Both swipe gestures pass false for show; only the first load below passes true.
        refreshLayout.setOnRefreshListener {
            this.getData(0, false)
        }
        refreshLayout.setOnLoadMoreListener {
            this.getData(1, false)
        }
        getData(0, true)
    }
}
