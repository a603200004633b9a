/*
 * Goods listing screen with a category tab bar. The tab request loads categories; tab "-1" shows
 * the curated recommendation list, and other tabs show a paged goods list for that category.
 * goodListType records which source is active so pull-to-refresh reloads the right one. Load-more
 * only pages the category list, using total, current_page and per_page. Results replace the
 * content through the base class's setList and notifyDate, or show an empty view. While registered
 * on EventBus, the screen plays the add-to-cart curve animation for AddCarAnim events when it is
 * the top activity.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CommentListTPost;
import com.lc.mengbinhealth.conn.GoodChoicenessPost;
import com.lc.mengbinhealth.conn.GoodsTypeTop1ListGet;
import com.lc.mengbinhealth.deleadapter.EmptyView;
import com.lc.mengbinhealth.deleadapter.RecommendView;
import com.lc.mengbinhealth.deleadapter.TwoListGoodsView;
import com.lc.mengbinhealth.entity.GoodListInfo;
import com.lc.mengbinhealth.eventbus.AddCarAnim;
import com.lc.mengbinhealth.recycler.item.ClassilyItem;
import com.lc.mengbinhealth.recycler.item.ClassilyTabItem;
import com.lc.mengbinhealth.recycler.item.RecommendItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendGoodActivity extends BaseActivity {
    @BindView(R.id.recommend_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.good_recommend_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.recommend_addcar)
    RelativeLayout add;
    @BindView(R.id.recommend_addcarimagview)
    ImageView addcar;
    @BindView(R.id.recommend_b)
    BezierAnim bezierAnim;
    @BindView(R.id.recommend_carnumber)
    TextView carnumber;
    @BindView(R.id.recommend_gotop)
    ImageView gotop;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.recommend_tab)
    ClassilyTabView classilyTabView;
    public RecommendView recommendView;
    public TwoListGoodsView twoListGoodsView;
    /**
     * Paging info from the latest category response. While it is null, onLoadMore only stops the
     * indicators.
     */
    public GoodListInfo currentInfo;
    public LinearLayoutManager layoutManager;
    public int goodListType=0;//0:精选推荐，1：分类列表  刷新时请求的数据不一样
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recommend_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.hwtj));
        // Registered once the async layout is ready; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setCarNumber(carnumber,add);
        ChangeUtils.setViewColor(carnumber);

        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView,add);
        setLinearLayoutManager(getVirtualLayoutManager() , gotop);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while total exceeds current_page * per_page. For example,
                // total 25 on page 2 with 10 per page gives 25 > 20, so page 3 is requested with
                // type 1 to append.
                if(currentInfo!=null && (currentInfo.total>(currentInfo.current_page*currentInfo.per_page))){
                    commentListTPost.page=currentInfo.current_page+1;
                    commentListTPost.execute(context,false,1);
                }else{
                    // With nothing left to load, both indicators are stopped so the spinner does
                    // not keep running.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // goodListType picks the source: either the curated list, or page 1 of the current
                // category with type 0 so that the list is replaced.
                if (goodListType==0){
                    goodChoicenessPost.execute(context,false);
                }else{
                    commentListTPost.page=1;
                    commentListTPost.execute(context,false,0);
                }

            }
        });

        // Type 0 is passed to the tab request. The lists themselves are requested from the tab
        // click callback set in its success handler.
        goodsTypeTop1ListGet.type=0;
        goodsTypeTop1ListGet.execute(this);
    }

    private GoodsTypeTop1ListGet goodsTypeTop1ListGet=new GoodsTypeTop1ListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int type) throws Exception {
            super.onStart(type);

        }

        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem classilyTabItem) throws Exception {
            // "-1" is passed as the selected id, the same id the click handler treats as the
            // curated list.
            classilyTabView.load(classilyTabItem,"-1");
            // The click callback is attached to the loaded tab data, not to the view.
            classilyTabItem.onItemClickCallBack=new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    if(classilyItem.id.equals("-1")){
                        goodListType=0;
                        goodChoicenessPost.execute(context,true);
                    }else{
                        commentListTPost.goods_classify_id=classilyItem.id;
                        goodListType=1;
                        // The page is reset to 1 so a newly chosen category does not continue the
                        // previous one's paging.
                        commentListTPost.page=1;
                        commentListTPost.execute(context,true);
                    }
                }
            };
        }
    });


    private GoodChoicenessPost goodChoicenessPost=new GoodChoicenessPost(new AsyCallBack<List<RecommendItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<RecommendItem> info) throws Exception {
            // The curated list is not paged, so load-more is turned off whenever it is shown.
            smartRefreshLayout.setEnableLoadMore(false);
            // An empty result shows EmptyView with the order_no image and the no_good text instead
            // of a list.
            if (info.size()==0){
                AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                asyList.comeType="1";
                asyList.list.add(R.mipmap.order_no);
                asyList.list.add(R.string.no_good);
                setList(new EmptyView(context,asyList));
            }else{
                setList(recommendView=new RecommendView(context,info, getViewPool()));
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both the refresh and load-more indicators, whichever one started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private CommentListTPost commentListTPost=new CommentListTPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            currentInfo=info;
            // Load-more stays on only while more pages remain, by the same total > current_page *
            // per_page test used in onLoadMore.
            smartRefreshLayout.setEnableLoadMore(info.total>(info.current_page*info.per_page));
            // type 0 (first page or refresh) replaces the list. type 1 (load-more) appends to the
            // existing TwoListGoodsView's goodsItem and refreshes it.
            if(type==0){
                smartRefreshLayout.setEnableRefresh(true);
                if (info.list.size()==0){
                    AsyViewLayout.AsyList asyList=new AsyViewLayout.AsyList();
                    asyList.comeType="1";
                    asyList.list.add(R.mipmap.order_no);
                    asyList.list.add(R.string.no_good);
                    setList(new EmptyView(context,asyList));
                }else{
                    setList(twoListGoodsView=new TwoListGoodsView(context,info.list));
                }
            }else{
                twoListGoodsView.goodsItem.addAll(info.list);
                twoListGoodsView.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Subscribe
    public void addCar(AddCarAnim addCarAnim){
        if (ActivityStack.getTopActivity().equals(this)){
            // The event's view serves as both the start point and, cast to ImageView, the image
            // that flies to the cart icon, so the posted view must be an ImageView.
            bezierAnim.startCartAnim(addCarAnim.view,addcar,(ImageView) addCarAnim.view,carnumber,add,"0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
