/*
 * Full-screen dialog that fetches a store's payment code image and shows it under the store name.
 * The constructor inflates the layout, wires three views to onClick, fills in the name, then runs
 * one GetPaymentCode request using the store id and type from BaseApplication.BasePreferences. On
 * success, the callback loads the image into image_code; on failure, it toasts the returned text.
 * saveImage captures code_layout through the view drawing cache and passes the bitmap to
 * BitmapUtils.
 */
package com.lc.mengbinhealth.dialog.mengbin2020;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.kefu.utils.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.mengbin2020.GetPaymentCode;
import com.lc.mengbinhealth.entity.mengbin2020.ImagesCode;
import com.lc.mengbinhealth.utils.app.BitmapUtils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.fenrilio.helper.http.AsyCallBack;

public class MoneyCodeDialog extends Dialog implements View.OnClickListener{
    Context context;
    ConstraintLayout layout;
    ImageView image_code;
    TextView text_mengbin;
    String storeName;
    /**
     * Built as a field initializer, which runs before the constructor body. The callback reads
     * context and image_code only when it fires, and both are assigned before execute() is called.
     */
    GetPaymentCode getPaymentCode = new GetPaymentCode(new AsyCallBack<ImagesCode>() {
        @Override
        public void onSuccess(String toast, int type, ImagesCode images) throws Exception {
            super.onSuccess(toast, type, images);
            // Glide loads whatever payment_code holds into image_code, replacing any previous
            // image.
            Glide.with(context).load(images.payment_code).into(image_code);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // The toast shows the text the request passes back, not a fixed message.
            ToastUtils.showLong(context, toast);
        }
    });
    public MoneyCodeDialog(Context context, String storeName) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.storeName = storeName;
        // Must come before every findViewById below, because views can only be found once the
        // content layout is set.
        setContentView(R.layout.dialig_money_code);
        layout = findViewById(R.id.code_layout);
        image_code = findViewById(R.id.image_code);
        text_mengbin = findViewById(R.id.text_mengbin);
        final ImageView close = findViewById(R.id.image_close);
        TextView leftClick = findViewById(R.id.left_click);
        TextView rightClick = findViewById(R.id.right_click);
        close.setOnClickListener(this);
        leftClick.setOnClickListener(this);
        rightClick.setOnClickListener(this);
        text_mengbin.setText(storeName);
        getPaymentCode.store_id = BaseApplication.BasePreferences.getStoreId();
        getPaymentCode.type = BaseApplication.BasePreferences.getType();
        // Runs last, so store_id, type and the fields the callback reads are all assigned before
        // the request starts.
        getPaymentCode.execute();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id, and the three ids match the three listeners set in the
        // constructor.
        int i = view.getId();
        if (i == R.id.image_close) {
            onNegative();

        } else if (i == R.id.left_click) {
            saveImage();


        } else if (i == R.id.right_click) {
            onRightClick();

        }
    }
    public void onNegative() {
        dismiss();
    }

    public void onRightClick() {
        DevUtil.toastDev();
    }
    /**
     * Enabling and building the cache happen at once, while reading, saving and destroying it wait
     * 100 ms on a Handler tied to the calling thread's Looper.
     */
    public void saveImage(){
        layout.setDrawingCacheEnabled(true);
        //要启用视图缓冲区，必须调用buildDrawingCache（）或getDrawingCache（）
        layout.buildDrawingCache();

        //100毫秒之后执行Runnable 中的run方法体
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //getDrawingCache能获取到Bitmap
                Bitmap bmp = layout.getDrawingCache();
                // destroyDrawingCache below releases this bitmap, so the save has to finish first.
                BitmapUtils.saveBitmap(bmp, storeName,layout, context);
                //一定要销毁
                layout.destroyDrawingCache();
                DevUtil.toast("保存成功");
            }
        }, 100);
    }
}
