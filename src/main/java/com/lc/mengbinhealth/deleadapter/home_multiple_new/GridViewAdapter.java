/*
 * Shows one page of a shared list of banner items in a grid. The page index and page size fix a
 * window that starts at curIndex * pageSize, and getCount, getItem, getItemId and getView all map
 * a grid position into that window with the same offset. getView reuses recycled cells through a
 * holder stored in the view tag, then sets the item's title and loads its image through
 * GlideLoader.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.NewHomeBannerBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private int curIndex;
    private List<NewHomeBannerBean> mList;
    private Context mContext;
    private int pageSize;
    private final LayoutInflater inflater;

    public GridViewAdapter(Context ctx, List<NewHomeBannerBean> list, int curIndex, int pageSize) {
        mContext = ctx;
        mList = list;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        inflater = LayoutInflater.from(mContext);
    }


    // 数据足够填满本页时返回pageSize，否则按剩余的真实数据量填充
    @Override
    public int getCount() {
        // Example: 10 items, pageSize 8, curIndex 1 gives 10 > 16 false, so 10 - 8 = 2 cells; with
        // curIndex 0 it gives 10 > 8 true, so 8 cells.
        return mList.size() > (curIndex + 1) * pageSize ? pageSize : (mList.size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int pos) {
        return mList.get(curIndex * pageSize + pos);
    }

    // 返回该项在整个数据集中的位置
    @Override
    public long getItemId(int pos) {
        return curIndex * pageSize + pos;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }

    @Override
    public View getView(int pos, View cv, ViewGroup parent) {
        ViewHolder mHolder;
        // A new cell is inflated only when there is no recycled view; otherwise the holder saved
        // in the tag avoids repeating the findViewById lookups.
        if (cv == null) {
            cv = inflater.inflate(R.layout.item_gridview, parent, false);
            mHolder = new ViewHolder();
            mHolder.tv = cv.findViewById(R.id.textView);
            mHolder.iv = cv.findViewById(R.id.imageView);
            cv.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) cv.getTag();
        }
        // getItemId already adds the page offset, so pos1 indexes mList directly rather than the
        // page.
        int pos1 = (int) getItemId(pos);
        mHolder.tv.setText(mList.get(pos1).title);
        GlideLoader.getInstance().get(mList.get(pos1).img, mHolder.iv);
        return cv;
    }
}
