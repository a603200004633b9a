/*
 * Binds course search results to item_search_course_list rows showing the image, title, sign-up
 * count, price and begin_num_desc. Tapping a row opens CourseDetailActivity for that course.
 */
package com.lc.mengbinhealth.adapter.basequick;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseDetailActivity;
import com.lc.mengbinhealth.entity.SearchCourseBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * RecyclerView的适配器
 *
 */

public class SearchCourseAdapter extends BaseQuickAdapter<SearchCourseBean.Data.DataBean, BaseViewHolder> {
    public SearchCourseAdapter(@Nullable List<SearchCourseBean.Data.DataBean> data) {
        super(R.layout.item_search_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchCourseBean.Data.DataBean item) {
        GlideLoader.getInstance().get(item.img, (ImageView) helper.getView(R.id.riv));
        helper.setText(R.id.tv_course_title, item.course_title);
        // sign_cum is followed by 人已报名, so 12 becomes 12人已报名, and price_format gets a leading ¥.
        helper.setText(R.id.tv_num, item.sign_cum + "人已报名");
        helper.setText(R.id.tv_price, "¥" + item.price_format);
        helper.setText(R.id.tv_rule, item.begin_num_desc);
        // Each bind sets a new listener that captures this final item, so a recycled row always
        // opens the course it currently shows. course_id and store_id are passed as extras under
        // those same keys.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("course_id", item.course_id);
                intent.putExtra("store_id", item.store_id);
                mContext.startActivity(intent);
            }
        });
    }
}
