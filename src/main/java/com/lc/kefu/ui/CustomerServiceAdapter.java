/*
 * Backs a RecyclerView chat list whose items are raw JSON message strings, each carrying a DATA
 * object. getItemViewType reads DATA.MESSAGE_TYPE and whether DATA.FROM_TYPE is empty to pick a
 * view type. onCreateViewHolder turns that type into a layout, and onBindViewHolder fills in the
 * time label, avatar and content for it. Goods rows fetch their details through GetGoodsInfo and
 * check the row's tag before writing to it. Clicks go to CustomListen.transactProcess with an
 * action name, to ImagePreviewActivity, or to MediaManager for voice playback. Callers must notify
 * the adapter after using the add methods, and should call release when the list is no longer
 * needed.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetGoodsInfo;
import com.lc.kefu.connmodle.GoodsInfo;
import com.lc.kefu.manager.MediaManager;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.modle.EmojListModle;
import com.lc.kefu.utils.TimeUtils;
import com.lc.kefu.voice.CommonsUtils;
import com.squareup.picasso.Picasso;
import com.fenrilio.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息的适配器
 */

public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.ViewHodler> {
    /**
     * Adapter positions index straight into this list, so its order is the display order;
     * getMessageArray hands out this same list, not a copy.
     */
    private ArrayList<String> messageArray = new ArrayList<>();//消息的array，用来展示消息
    private Context context;
    /**
     * Only url is read during binding: it is the avatar for rows whose FROM_TYPE is non-empty
     * (view types 3, 4 and 5). The other three fields are only stored.
     */
    private String url,logo,name,price;//用户头像，要卖的商品图片、名称、价格
    private CustomListen customListen;
    /**
     * Fetched once in the constructor; voice rows start playback through it and release() hands it
     * back.
     */
    private final MediaManager mediaManager;

    public CustomerServiceAdapter(Context context, CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
        mediaManager = MediaManager.get();

    }

    //下拉加载消息时使用
    public void addMoreMessage(ArrayList<String> messageArray){
        // Inserts the batch at index 0 and keeps its internal order, so older messages end up
        // above the existing ones. Nothing is notified here, so the caller must notify the
        // adapter, and every existing position shifts by the batch size.
        this.messageArray.addAll(0, messageArray);
    }

    //发送消息时使用
    public void addSendMessage(String message){
        // Appends to the end without notifying; the caller must notify the adapter so the new row
        // gets bound.
        messageArray.add(message);
    }

    /**
     * 判断消息类型。消息类型有文本、图片、商品、语音、订单
     */
    @Override
    public int getItemViewType(int position){
        // Stays -1 when the message type is unknown or the string is not valid JSON;
        // onCreateViewHolder then uses the left text layout, and onBindViewHolder binds no content
        // for it.
        int viewType = -1;
        try {
            JSONObject jsonObject = new JSONObject(messageArray.get(position));
            JSONObject dataObject = jsonObject.optJSONObject("DATA");
            // The first switch only normalises the type name into 0..5; the second switch splits
            // those codes by sender into the final view types.
            switch(dataObject.optString("MESSAGE_TYPE")){
                case "TEXT":
                    viewType = 0;
                    break;
                case "IMAGE":
                    viewType = 1;
                    break;
                case "GOODS":
                    viewType = 2;
                    break;
                case "VOICE":
                    viewType = 3;
                    break;
                case "ORDER":
                    viewType = 4;
                    break;
                case "DEFAULT_GOODS":
                    viewType = 5;
                    break;
                default:
                    break;
            }
            // An empty FROM_TYPE keeps codes 0-2 (right-hand layouts), and a non-empty one shifts
            // them to 3-5 (left-hand layouts). ORDER is shown as text, VOICE becomes 7 and
            // DEFAULT_GOODS becomes 99. For example, IMAGE with FROM_TYPE "x" gives 4.
            switch(viewType){
                case 0:
                    // optString returns an empty string for a missing key, so the emptiness test
                    // decides the branch.
                    if(dataObject.optString("FROM_TYPE") == null || dataObject.optString("FROM_TYPE").equals("")){
                        viewType = 0;
                    }else{
                        viewType = 3;
                    }
                    break;
                case 1:
                    if(dataObject.optString("FROM_TYPE") == null || dataObject.optString("FROM_TYPE").equals("")){
                        viewType = 1;
                    }else{
                        viewType = 4;
                    }
                    break;
                case 2:
                    if(dataObject.optString("FROM_TYPE") == null || dataObject.optString("FROM_TYPE").equals("")){
                        viewType = 2;
                    }else{
                        viewType = 5;
                    }
                    break;
                case 3:
                    // Voice rows use a single layout whatever FROM_TYPE holds.
                    viewType =7;
                    break;
                case 4:
                    if(dataObject.optString("FROM_TYPE") == null || dataObject.optString("FROM_TYPE").equals("")){
                        viewType = 0;
                    }else{
                        viewType = 3;
                    }
                    break;
                case 5:
                    // 99 is the goods card that offers a send button, not a chat bubble.
                    viewType = 99;
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return viewType;
    }

    /**
     * 根据消息类型，创建不同的viewholde
     */
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every value getItemViewType can return maps to a layout here; anything else falls
        // through to the default.
        int layoutId = -1;
        switch (viewType){
            case 0:
                layoutId = R.layout.text_right_message_layout;
                break;
            case 1:
                layoutId = R.layout.img_right_message_layout;
                break;
            case 2:
                layoutId = R.layout.shop_right_message_layout;
                break;
            case 3:
                layoutId = R.layout.text_left_message_layout;
                break;
            case 4:
                layoutId = R.layout.img_left_message_layout;
                break;
            case 5:
                layoutId = R.layout.shop_left_message_layout;
                break;
            case 7:
                layoutId = R.layout.item_example_activity;
                break;
            case 99:
                layoutId = R.layout.now_shop_layout;
                break;
            // Covers -1 from unknown or unparsable messages.
            default:
                layoutId = R.layout.text_left_message_layout;
                break;
        }
        // attachToRoot is false, so RecyclerView attaches the view itself when it places the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        return new ViewHodler(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHodler holder,final int position) {

        try {
            // The message is parsed fresh on every bind, so edits to this object (such as the
            // VOICE_TIME default below) never reach messageArray.
            JSONObject dataObject = new JSONObject(messageArray.get(position)).optJSONObject("DATA");
            // A final copy so the click listeners and the async callbacks below can capture it.
            final JSONObject object = dataObject;
            //当前消息的时间
            String msg_time=dataObject.optString("MESSAGE_ID");
            //当前消息的时间戳
            long msg_time_stamp=Long.parseLong(msg_time);
            //前一条消息的时间
            String last_msg_time;
            //前一条消息的时间戳
            long  last_msg_time_stamp;
            //记录两条消息的时间戳只差
            long msg_time_stamp_values = 0;
            //前一条消息的其他属性
            JSONObject last_msg_object;
            //防止收到的第一条消息出错，所以在前面加了一个判断
            if(messageArray.size() > 0 && position != 0){
                // MESSAGE_ID is treated as a numeric timestamp, and the gap to the previous row
                // decides whether a time label is shown. Long.parseLong throws
                // NumberFormatException for a non-numeric ID, and only JSONException is caught
                // below.
                last_msg_object=new JSONObject(messageArray.get(position-1)).optJSONObject("DATA");
                    last_msg_time= last_msg_object.optString("MESSAGE_ID");
                    last_msg_time_stamp=Long.parseLong(last_msg_time);
                    // For example, a previous ID of 1000000 and a current ID of 1070000 give
                    // 70000. That is above the 60000 threshold, so the label shows; an ID of
                    // 1030000 gives 30000 and hides it. At position 0 the gap stays 0, but the
                    // label is forced visible.
                    msg_time_stamp_values=msg_time_stamp - last_msg_time_stamp;
            }

            // Each case binds only the views its own layout has, so the case must match the layout
            // chosen in onCreateViewHolder for the same type.
            switch(getItemViewType(position)){
                case 0://文本（商家）
                    TextView tv_time1= (TextView) holder.getView(R.id.tv_time);

                    tv_time1.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time1.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    // The avatar comes from WebSocketSetting when it is non-empty and otherwise
                    // from the bundled touxiang image; views are recycled, so one of the two is
                    // always loaded.
                    if(!WebSocketSetting.getIntance().getHeadimg().equals("")){
                        Picasso.with(context)
                                .load(WebSocketSetting.getIntance().getHeadimg())
                                .into((ImageView)holder.getView(R.id.kf_touxiang));
                    }else{
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView)holder.getView(R.id.kf_touxiang));
                    }
                    // setTextValue also replaces bracketed emoji keys with image spans.
                    holder.setTextValue(object.optString("MESSAGE_DATA"));
                    break;
                case 1://图片（商家发送）
                    TextView tv_time2= (TextView) holder.getView(R.id.tv_time);

                    tv_time2.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time2.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    if(!WebSocketSetting.getIntance().getHeadimg().equals("")){
                        Picasso.with(context)
                                .load(WebSocketSetting.getIntance().getHeadimg())
                                .into((ImageView)holder.getView(R.id.kf_touxiang));
                    }else{
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView)holder.getView(R.id.kf_touxiang));
                    }
                    // MESSAGE_DATA holds the image address that Glide loads.
                    holder.setImgValue(object.optString("MESSAGE_DATA"));
                    // The whole parsed message is passed on so goImagePreview can locate this
                    // image among all image messages.
                    holder.getView(R.id.img_message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goImagePreview(object);
                        }
                    });
                    break;
                case 2://商品（商家发送）
                    TextView tv_time3= (TextView) holder.getView(R.id.tv_time);

                    tv_time3.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time3.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    if(!WebSocketSetting.getIntance().getHeadimg().equals("")){
                        Picasso.with(context)
                                .load(WebSocketSetting.getIntance().getHeadimg())
                                .into((ImageView)holder.getView(R.id.kf_touxiang));
                    }else{
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView)holder.getView(R.id.kf_touxiang));
                    }
                    // Tagging the recycled row with its message string lets the async reply detect
                    // that the row has since been rebound to another message and skip it.
                    final String boundMessage = messageArray.get(position);
                    holder.itemView.setTag(boundMessage);
                    // A holder that already carries goodsInfoData is filled directly and no
                    // request is made.
                    if(holder.goodsInfoData == null){
                        // MESSAGE_DATA is sent as the goods ID, and execute(false) starts the
                        // request; the callback may arrive after the row has scrolled away.
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsInfo goodsInfo) throws Exception {
                                // The reply fills the views only when the row still shows this
                                // message and its goods_id matches the requested ID.
                                if(boundMessage.equals(holder.itemView.getTag()) && goodsInfo.data.goods_id.equals(object.optString("MESSAGE_DATA"))){
                                    Picasso.with(context)
                                            .load(goodsInfo.data.file)
                                            .into((ImageView) holder.getView(R.id.default_shop_img));
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(goodsInfo.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(goodsInfo.data.price);
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // position is the one captured at bind time;
                                            // prepending messages without rebinding leaves it
                                            // pointing at the old index.
                                            customListen.transactProcess(position, "商品详情",object.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }
                            }
                        }, object.optString("MESSAGE_DATA")).execute(false);
                    }else{
                        // The cached branch fills the same views as the callback, so both branches
                        // must change together.
                        Picasso.with(context)
                                .load(holder.goodsInfoData.file)
                                .into((ImageView) holder.getView(R.id.default_shop_img));
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customListen.transactProcess(position, "商品详情",object.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    break;
                case 3://文本（用户发送）
                    TextView tv_time4= (TextView) holder.getView(R.id.tv_time);

                    tv_time4.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time4.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    // url is set through setCustomHeader; when it is null or empty, the bundled
                    // avatar is used.
                    if(url != null && !url.equals(""))
                        Picasso.with(context)
                                .load(url)
                                .into((ImageView) holder.getView(R.id.kf_touxiang));
                    else
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView) holder.getView(R.id.kf_touxiang));
                    holder.setTextValue(object.optString("MESSAGE_DATA"));
                    break;
                case 4://图片（用户发送）
                    TextView tv_time5= (TextView) holder.getView(R.id.tv_time);

                    tv_time5.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time5.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    if(url != null && !url.equals(""))
                        Picasso.with(context)
                                .load(url)
                                .into((ImageView) holder.getView(R.id.kf_touxiang));
                    else
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView) holder.getView(R.id.kf_touxiang));
                    holder.setImgValue(object.optString("MESSAGE_DATA"));
                    holder.getView(R.id.img_message).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goImagePreview(object);
                        }
                    });
                    break;
                case 5://商品（用户发送）
                    TextView tv_time6= (TextView) holder.getView(R.id.tv_time);

                    tv_time6.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time6.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    if(url != null && !url.equals(""))
                        Picasso.with(context)
                                .load(url)
                                .into((ImageView) holder.getView(R.id.kf_touxiang));
                    else
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView) holder.getView(R.id.kf_touxiang));
                    // Same tag guard as the other goods row, using this row's message string.
                    final String boundUserMessage = messageArray.get(position);
                    holder.itemView.setTag(boundUserMessage);
                    if(holder.goodsInfoData == null){
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsInfo goodsInfo) throws Exception {
                                // Both the row tag and the returned goods_id must match before any
                                // view is written. An empty file field leaves the image view as it
                                // was.
                                if(boundUserMessage.equals(holder.itemView.getTag()) && goodsInfo.data.goods_id.equals(object.optString("MESSAGE_DATA"))){
                                    if(!goodsInfo.data.file.equals("")){
                                        Picasso.with(context)
                                                .load(goodsInfo.data.file)
                                                .into((ImageView) holder.getView(R.id.default_shop_img));
                                    }
                                    if(!goodsInfo.data.file.equals("")){
                                        Picasso.with(context)
                                                .load(goodsInfo.data.file)
                                                .into((ImageView) holder.getView(R.id.default_shop_img));
                                    }
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(goodsInfo.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(goodsInfo.data.price);
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            customListen.transactProcess(position, "商品详情",object.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }
                            }
                        }, object.optString("MESSAGE_DATA")).execute(false);
                    }else{
                        if(!holder.goodsInfoData.file.equals("")){
                            Picasso.with(context)
                                    .load(holder.goodsInfoData.file)
                                    .into((ImageView) holder.getView(R.id.default_shop_img));
                        }
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customListen.transactProcess(position, "商品详情",object.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    break;
                //语音消息
                case 7:
                    TextView tv_time7= (TextView) holder.getView(R.id.tv_time);

                    tv_time7.setVisibility(position == 0||msg_time_stamp_values>60000?View.VISIBLE:View.GONE );
                    tv_time7.setText(TimeUtils.getChatTimeStr(msg_time_stamp));
                    if(!WebSocketSetting.getIntance().getHeadimg().equals("")){
                        Picasso.with(context)
                                .load(WebSocketSetting.getIntance().getHeadimg())
                                .into((ImageView)holder.getView(R.id.iea_headImg));
                    }else{
                        Picasso.with(context)
                                .load(R.mipmap.touxiang)
                                .into((ImageView)holder.getView(R.id.iea_headImg));
                    }

                    // A missing duration becomes "0" so the Integer.parseInt calls below do not
                    // fail on an empty string.
                    if(object.optString("VOICE_TIME").equals("")){
                        object.put("VOICE_TIME","0");
                    }
                    ((TextView) holder.getView(R.id.iea_tv_voicetime1)).setText(Integer.parseInt(object.optString("VOICE_TIME")) <= 0 ? 1 +"''" :Integer.parseInt(object.optString("VOICE_TIME")) +"''");
                    //得到音频线图片
                    //通过本地语音时间获取图片长度
                    RelativeLayout.LayoutParams ps = (RelativeLayout.LayoutParams) (holder.getView(R.id.iea_iv_voiceLine)).getLayoutParams();
                    // The width of the voice bar comes from CommonsUtils.getVoiceLineWight using
                    // the seconds value. The label shows at least 1'', so a "0" duration displays
                    // as 1'' and "12" as 12''.
                    ps.width = CommonsUtils.getVoiceLineWight(context,Integer.parseInt(object.optString("VOICE_TIME")));
                    //重新设置布局
                    (holder.getView(R.id.iea_iv_voiceLine)).setLayoutParams(ps);
                    final LinearLayout ieaLlSinger = (LinearLayout)holder.getView(R.id.iea_ll_singer);
                    // The cast requires the iea_ll_singer background to be an AnimationDrawable;
                    // the same drawable is handed to MediaManager.play so it can drive the playing
                    // animation.
                    final AnimationDrawable anim = (AnimationDrawable) ieaLlSinger.getBackground();
                    (holder.getView(R.id.iea_iv_voiceLine)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // MESSAGE_DATA is the audio source, and position identifies which row
                            // is playing.
                            mediaManager.play(object.optString("MESSAGE_DATA"),anim,position);
                        }
                    });
                    break;
                case 99:
                    // Unlike the other goods rows, this card sets no tag, so only the goods_id
                    // comparison guards the async reply.
                    if(holder.goodsInfoData == null){
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsInfo goodsInfo) throws Exception {
                                if(goodsInfo.data.goods_id.equals(object.optString("MESSAGE_DATA"))){
                                    if(!goodsInfo.data.file.equals("")){
                                        Picasso.with(context)
                                                .load(goodsInfo.data.file)
                                                .into((ImageView) holder.getView(R.id.default_shop_img));
                                    }
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(goodsInfo.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(goodsInfo.data.price);
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            customListen.transactProcess(position, "商品详情", object.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }
                            }
                        }, object.optString("MESSAGE_DATA")).execute(false);
                    }else{
                        if(!holder.goodsInfoData.file.equals("")){
                            Picasso.with(context)
                                    .load(holder.goodsInfoData.file)
                                    .into((ImageView) holder.getView(R.id.default_shop_img));
                        }
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customListen.transactProcess(position, "商品详情", object.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    // The send button passes the goods ID with the action name 发送当前商品, while the
                    // card itself opens the goods details.
                    holder.getView(R.id.send_default_shop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            customListen.transactProcess(position, "发送当前商品", object.optString("MESSAGE_DATA"));
                        }
                    });
                    break;

            }
            // Type 99 layouts are not given the resend control, so the lookup is skipped for them.
            if(getItemViewType(position) != 99){
                // A message counts as failed when its exact JSON string is one of the values in
                // MessageManager's messageMap. Such rows show the resend button and hide it
                // otherwise, which also clears the button left over on a recycled row.
                if(MessageManager.getIntance().messageMap.containsValue(messageArray.get(position))){
                    holder.getView(R.id.chongxinfasong).setVisibility(View.VISIBLE);
                    holder.getView(R.id.chongxinfasong).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The raw string at the bound position is passed back, so it is read
                            // at click time from the current list.
                            customListen.transactProcess(position, "重发消息", messageArray.get(position));
                        }
                    });
                }else{
                    holder.getView(R.id.chongxinfasong).setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击放大图片
     */
    private void goImagePreview(JSONObject object) {
        // Builds the gallery from every IMAGE message, in list order, so swiping in the preview
        // follows the chat order.
        ArrayList<String> iamges = new ArrayList<>();
        // Each raw message is logged at error level; entries that are not valid JSON are skipped
        // after printing the stack trace.
        for(String m:messageArray){
            Log.e("iamge",m);
            try {
                JSONObject jsonObject = new JSONObject(m);
                JSONObject dataObject = jsonObject.optJSONObject("DATA");
                if(dataObject.optString("MESSAGE_TYPE").equals("IMAGE")){
                    iamges.add(dataObject.optString("MESSAGE_DATA"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The start index is the first occurrence of the clicked address. For example, with
        // messages [IMAGE a, TEXT, IMAGE b], clicking b sends urls [a, b] and position 1. If the
        // same address appears twice, the first copy is opened.
        context.startActivity(
                new Intent(context, ImagePreviewActivity.class)
                        .putStringArrayListExtra("urls", iamges)
                        .putExtra("position", iamges.indexOf(object.optString("MESSAGE_DATA")))
        );

    }


    @Override
    public int getItemCount() {
        return messageArray.size();
    }

    /**
     * Wraps one inflated row and looks its child views up by ID when asked; goodsInfoData, when
     * set, lets goods rows skip the network request.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private View itemViews;
        /**
         * Public and null by default; while it is null, each bind of a goods row issues a new
         * GetGoodsInfo request.
         */
        public GoodsInfo.GoodsInfoData goodsInfoData = null;
        public ViewHodler(View itemView) {
            super(itemView);
            itemViews = itemView;
        }
        /**
         * Calls findViewById on every access without caching, and the generic return type lets
         * callers assign the result without a cast.
         */
        public <T extends View> T getView(int viewId){
            return itemViews.findViewById(viewId);
        }
        public void setTextValue(String textValue){
            // The span string wraps the full text; matched [key] ranges get image spans and
            // everything else stays plain text.
            SpannableString spannableString = new SpannableString(textValue);
            // Each pass advances i past the first ']' in the remaining text, so the loop always
            // moves forward. For example, "hi[smile]!" spans positions 2 to 9, then i becomes 9,
            // the remaining "!" has no '[' and the loop ends.
            for(int i = 0;i < textValue.length();i+=textValue.substring(i).indexOf("]") + 1){
                String ss = textValue.substring(i);
                // With no '[' left in the remaining text there are no more keys, so the text is
                // set and the method returns early.
                if(ss.indexOf("[") == -1){
                    ((TextView) getView(R.id.text_message)).setText(spannableString);
                    return;
                }else if(ss.indexOf("]", ss.indexOf("[")) == -1){
                    int starts = ss.indexOf("[") + i + 1;
                    ((TextView) getView(R.id.text_message)).setText(spannableString);
                    return;
                }else{
                    // The key runs from '[' up to and including the first ']' after it, matching
                    // the bracketed form used as keys in the emoji map.
                    String key = ss.substring(ss.indexOf("["), ss.indexOf("]", ss.indexOf("[")) + 1);
                    // Bracketed text that is not a known emoji key keeps its plain characters.
                    if(EmojListModle.getEmojListModle().getEmojMap().get(key) != null){
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                                EmojListModle.getEmojListModle().getEmojMap().get(key));
                        // Every emoji is forced to 60x60 pixels regardless of its resource size.
                        ImageSpan imageSpan = new ImageSpan(context, resizeImage(bitmap, 60, 60));
                        // The span ends are relative to ss, so i is added to turn them into
                        // offsets in the full text; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                        // at the edges out of the image.
                        spannableString.setSpan(imageSpan, ss.indexOf("[") + i,ss.indexOf("]", ss.indexOf("[")) + 1 + i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            ((TextView) getView(R.id.text_message)).setText(spannableString);

        }
        public void setImgValue(String imgValue){
            Log.e("imgValue",imgValue);
            // Glide scales the image with fitCenter and caps the decode at 400x400, so large
            // pictures stay small in the bubble.
            Glide.with(context)
                    .load(imgValue)
                    .fitCenter()
                    .override(400, 400)
                    .into((ImageView) getView(R.id.img_message));
        }

        /**
         * 缩放表情图片
         */
        private Bitmap resizeImage(Bitmap originalBitmap, int newWidth, int newHeight) {
            // The width and height are scaled separately, so the aspect ratio is not preserved.
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();
            // 计算缩放比例
            float scanleWidth = ((float) newWidth) / width;
            // For example, a 120x90 bitmap gives factors of 0.5 and about 0.667, and both map it
            // to 60x60. The true filter flag smooths the result.
            float scanleHeight = ((float) newHeight) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scanleWidth, scanleHeight);
            // 得到新的图片
            return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);
        }
    }

    //获取全部消息的array
    public ArrayList<String> getMessageArray() {
        // Returns the live list, so changes made by the caller alter what the adapter shows and
        // need a notify call.
        return messageArray;
    }

    public void setCustomHeader(String url) {
        this.url=url;
        // Rebinds every row so avatars of rows with a non-empty FROM_TYPE pick up the new address.
        notifyDataSetChanged();
    }

    public void setGoodsInfo(String logo, String name, String price) {
        this.logo = logo;
        this.name = name;
        this.price = price;
    }

    public void release(){
        // Voice playback stops working through this adapter after this call.
        mediaManager.release();
    }
}
