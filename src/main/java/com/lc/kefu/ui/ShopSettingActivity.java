/*
 * Builds a settings screen entirely in code, with no layout resource: a white title bar holding a
 * back image and the centred title, then a shop row framed by two 20 px gray gaps. onCreate keeps
 * the launching Intent before building the view, because the shop row reads the shop_name,
 * shop_pic and shop_id extras from it. Tapping the back image finishes the activity. Tapping the
 * shop row passes shop_id to goShop, which is public and empty here, so a subclass can override
 * it.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zld.gate_tablet_face.websocketlib.R;

public class ShopSettingActivity extends Activity {

	/**
	 * Short aliases for the ViewGroup size constants (-1 and -2), used by the size arguments
	 * below.
	 */
	public  int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT, WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
	private Intent intent;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be set before getResizeView runs, since getShopInfoView and getCenterImag read
		// extras from this field while the view is built.
		intent = getIntent();
		setContentView(getResizeView());

	}

	public View getResizeView(){

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
		linearLayout.setBackgroundResource(R.color.com_background);

		RelativeLayout relativeLayout = new RelativeLayout(this);
		// This 130 and every other size passed to layout params or padding in this class are raw
		// pixels, not dp.
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(MATCH_PARENT, 130);
		relativeLayout.setGravity( Gravity.CENTER_VERTICAL);
		relativeLayout.setLayoutParams(rl);
		relativeLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.com_white));

		TextView textView = new TextView(this);/*标题*/
		textView.setTextColor(ContextCompat.getColor(this,R.color.com_text_black));
		// setTextSize(float) takes sp units, so the text scales with the user's font setting while
		// the layout sizes do not.
		textView.setTextSize(23);
		// The 75 px side padding keeps the centred title clear of the 65 px wide back image, which
		// shares the full-size bar with it.
		textView.setPadding(75,0,75,0);
		textView.setGravity(Gravity.CENTER);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setText("设置");
		textView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT,MATCH_PARENT));

		// The back image is added before the title, so the match-parent title is drawn on top of
		// it and both span the whole bar.
		View backview = getCenterImag(R.mipmap.kf_fh,65,MATCH_PARENT);/*返回*/
		relativeLayout.addView(backview);
		relativeLayout.addView(textView);
		backview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		linearLayout.addView(relativeLayout);
		linearLayout.addView(getArticleInterval(20));
		// Full width and 249 px tall, with children laid out horizontally and centred vertically.
		linearLayout.addView(getShopInfoView(MATCH_PARENT,249,Gravity.CENTER_VERTICAL,LinearLayout.HORIZONTAL));
		linearLayout.addView(getArticleInterval(20));
		return linearLayout;
	}

	/**间隔布局*/
	public View getArticleInterval(int height){
		View view = new View(this);
		view.setBackgroundResource(R.color.com_line_gray);
		view.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT,height));
		return view;
	}


	/**
	 * 店铺信息行：店铺图片、店铺名、进入店铺，点击后调用 goShop
	 */
	public View getShopInfoView(int width ,int height,int gravity,int orientation){

		LinearLayout ll = new LinearLayout(this);
		ll.setBackgroundResource(R.color.com_white);
		ll.setOrientation(orientation);
		ll.setGravity(gravity);
		ll.setPadding(30,0,30, 0);
		ll.setLayoutParams(new ViewGroup.LayoutParams(width,height));

		// Passing -1 makes getCenterImag load the shop_pic URL with Picasso instead of a drawable
		// resource.
		ll.addView(getCenterImag(-1,150,150));

		// Width 0 with weight 1 gives the shop name all the space left after the 150 px picture,
		// the label and the 30 px arrow.
		View view = getWeightTv(0,WRAP_CONTENT,21,intent.getStringExtra("shop_name"),R.color.com_text_black,Gravity.LEFT);
		view.setPadding(30, 0, 0, 0);
		ll.addView(view);
		ll.addView(getUnifyTv(WRAP_CONTENT,WRAP_CONTENT,19,"进入店铺",R.color.com_text_black,Gravity.CENTER));
		ll.addView(getCenterImag(R.mipmap.ic_launcher,30,30));
		// The listener is set on the whole row, and its image and text children are not made
		// clickable, so a tap anywhere in the row reaches it.
		ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// shop_id is read when the row is tapped, and getStringExtra gives null if the
				// extra was not supplied.
				goShop(intent.getStringExtra("shop_id"));
			}
		});
		return ll;
	}

	/**
	 * res 为 -1 时加载店铺图片（shop_pic），否则显示该资源图片
	 */
	public View getCenterImag(int res,int width ,int height){
		ImageView imageView = new ImageView(this);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(width,height));
		// CENTER draws the image at its own size without scaling, so a picture larger than width
		// by height shows only its middle.
		imageView.setScaleType(ImageView.ScaleType.CENTER);

		// -1 marks the remote shop picture, and any other value is used as a drawable resource id.
		if (res==-1){
			// Picasso loads the picture asynchronously, so the view is returned empty and filled
			// in later.
			Picasso.with(this).load(intent.getStringExtra("shop_pic")).into(imageView);
		}else {
			imageView.setImageResource(res);
		}

		return imageView;
	}
	/**
	 * 占剩余宽度（weight 为 1）的单行文本
	 */
	public View getWeightTv(int width ,int height,int textSize,String text,int color,int gravity){

		TextView textView = new TextView(this);
		textView.setTextColor(ContextCompat.getColor(this,color));
		textView.setTextSize(textSize);
		textView.setGravity(gravity);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setText(text);
		// The weight of 1 only applies when the parent is a LinearLayout. With width 0, the view
		// takes whatever width the row has left.
		textView.setLayoutParams(new LinearLayout.LayoutParams(width,height,1));
		return textView;

	}
	/**
	 * 白色背景的单行文本
	 */
	public View getUnifyTv(int width ,int height,int textSize,String text,int color,int gravity){

		TextView textView = new TextView(this);
		textView.setTextColor(ContextCompat.getColor(this,color));
		textView.setTextSize(textSize);
		textView.setGravity(gravity);
		textView.setBackgroundResource(R.color.com_white);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.END);
		textView.setText(text);
		// There is no weight, so with WRAP_CONTENT the label keeps its natural width and is never
		// stretched.
		textView.setLayoutParams(new LinearLayout.LayoutParams(width,height));
		return textView;

	}
	/*点击店铺信息时调用，默认不做处理*/
	public void goShop(String shop_id){

	}
}
