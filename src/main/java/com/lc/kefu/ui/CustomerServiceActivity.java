/*
 * Runs a chat screen between the user and one store's customer service over a WebSocket connection
 * provided by AbsWebSocketActivity. On creation it registers with three listener singletons, binds
 * the views, and sends a login message. When a shop_id extra is present, it also requests the
 * store info and the first page of chat history. Text, emoji, image, voice, order and goods
 * messages are built as JSON by MessageManager, sent through sendText and appended to
 * CustomerServiceAdapter. Images are compressed with Luban before upload, and voice recordings are
 * uploaded directly; the upload result then becomes the message. A bottom panel (turn_page_view)
 * holds either the emoji pager or the extension pager and takes turns with the soft keyboard,
 * while older history loads whenever the list is scrolled to its top.
 */
package com.lc.kefu.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetChatLogAsyPost;
import com.lc.kefu.conn.GetStoreInfoAsyPost;
import com.lc.kefu.conn.UploadFileAsyPost;
import com.lc.kefu.connmodle.ChatLogListModle;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.lc.kefu.connmodle.UploadFileModle;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.messagelisten.AffairBackListen;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.messagelisten.WarningBackListen;
import com.lc.kefu.modle.EmojListModle;
import com.lc.kefu.modle.EmojModle;
import com.lc.kefu.modle.ExtendListModle;
import com.lc.kefu.modle.ExtendModle;
import com.lc.kefu.pager.Carousel;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.uibase.AbsWebSocketActivity;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.EmojPager;
import com.lc.kefu.view.ExtancPager;
import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MessageRefreshListen;
import com.lc.kefu.voice.AudioRecordButton;
import com.lc.kefu.voice.MediaManager;
import com.lc.kefu.voice.PermissionHelper;
import com.fenrilio.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CustomerServiceActivity extends AbsWebSocketActivity implements MessageAddListen , MessageRefreshListen {
    private TextView customer_service_title;
    private LinearLayout customer_service_back;
    private EditText customer_service_message;
    private LinearLayout customer_service_yuyin;
    private AudioRecordButton customer_service_yuyinbtn;
    private LinearLayout customer_service_meslayout;
    private ImageView customer_service_brow;
    private LinearLayout customer_service_extend;
    private RecyclerView customer_service_recycler;
    private LinearLayout customer_service_send;
    private LinearLayout turn_page_view;
    private EmojPager emoj_pager;
    private ExtancPager extanc_pager;
    private LinearLayoutManager linearLayoutManager;
    private CustomerServiceAdapter customerServiceAdapter;
    private TextView customer_service_goshop;
    private LinearLayout customer_service_shopsz;
    private String title;
    private InputMethodManager inputMethodManager;
    private PermissionHelper mHelper;                                //动态权限处理类
    /**
     * false while the text input row is shown; true while the hold-to-record voice button replaces
     * it.
     */
    private boolean message_type = false;
    /**
     * Set to true by every showFaceLayout call, even one that closes the panel, and set back to
     * false only by hideFaceLayout when the panel was visible; the emoji and extension buttons
     * read it to choose between switching pages and closing.
     */
    private boolean keyBoard = false;
    /**
     * Duration of the last finished recording; it is written before the voice upload starts and
     * read in the upload success branch, where it is truncated to whole seconds.
     */
    private float secondNum = 0;
    private com.lc.kefu.ui.GoodsPopWindow goodsPopWindow;
    private com.lc.kefu.ui.OrderPopWindow orderPopWindow;
    /**
     * Null until the store info request succeeds; until then goSettingActivity and the order and
     * goods extension items return without doing anything.
     */
    private StoreInfoModle.StoreInfoData shop_data;
    private ArrayList<String> iamges = new ArrayList<>();
    int pastVisiblesItems;
    int totalItemCount;
    int visibleItemCount;
    /**
     * true means a scroll to the top may start another history request; it is cleared as soon as
     * that request starts and set again when a page arrives, so scrolling at the top cannot queue
     * several requests.
     */
    private boolean loading = true;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_ui);
        // The activity registers itself with all three back-listen singletons before any view
        // exists.
        WarningBackListen.getIntance().makeobser(this);
        MessageBackListen.getIntance().makeobser(this);
        AffairBackListen.getIntance().makeobser(this);
        // initViews must run before initViewListen, because the listeners and the startup requests
        // use the views, the layout manager and the adapter it creates.
        initViews();
        initViewListen();
        // The name added here is removed again in onDestroy, so the list holds it only while this
        // screen exists.
        ActivityListUtils.getActivityList().add("CustomerServiceActivity");
    }

    @Override
    protected void onDestroy() {
        ActivityListUtils.getActivityList().remove("CustomerServiceActivity");
        // Unread counts are stored as strings: a total under "messageNum" and a per-store count
        // under the shop_id key. With a total of "7" and a store count of "3", the total becomes
        // "4" and the store count is reset to "0". A stored value that is not an integer makes
        // parseInt throw NumberFormatException.
        int messageNum = Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(CustomerServiceActivity.this, "messageNum", "0")));
        int storeNum = Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(CustomerServiceActivity.this, getIntentData().getStringExtra("shop_id"), "0")));
        SharedPreferencesUtil.saveData(CustomerServiceActivity.this,"messageNum",String.valueOf(messageNum - storeNum));
        SharedPreferencesUtil.saveData(CustomerServiceActivity.this,getIntentData().getStringExtra("shop_id"),"0");
        // The adapter is released before super.onDestroy; the null check covers a destroy that
        // happens before initViews created the adapter.
        if (customerServiceAdapter != null){
            customerServiceAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onServiceBindSuccess() {
        // Once the service binding succeeds, the pre-chat message from MessageManager is sent over
        // the socket.
        sendText(MessageManager.getIntance().sendChatBeforeMessage().toString());
    }

    /**
     * Scales the bitmap to exactly w by h, using separate x and y factors, so the aspect ratio is
     * not kept. For example, 120x90 scaled to 60x60 uses factors 0.5 and about 0.667. The true
     * argument turns on filtering while scaling.
     */
    private Bitmap resizeImage(Bitmap bitmap, int w, int h)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scanleWidth = ((float) w) / width;
        float scanleHeight = ((float) h) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scanleWidth, scanleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    ////////////////////////--------初始化控件,查看监听事件-----------
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initViewListen(){
        // The pagers, the list touch handling and the recorder permission are set up first; the
        // click handlers, the startup requests and the login message follow.
        initEmojPager();
        initExtancPager();
        initRecyclerView();
        initListener();

        customer_service_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        customer_service_yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between voice and text input. Entering voice mode closes the panel and
                // the keyboard, and leaving it opens the keyboard again. The flag is flipped only
                // after the views have been switched.
                if (!message_type){
                    ((ImageView)customer_service_yuyin.getChildAt(0)).setImageResource(R.mipmap.kf_wzz);
                    customer_service_yuyinbtn.setVisibility(View.VISIBLE);
                    customer_service_meslayout.setVisibility(View.GONE);

                    hideFaceLayout();
                    hideInput();
                }else{
                    ((ImageView)customer_service_yuyin.getChildAt(0)).setImageResource(R.mipmap.kf_yy);
                    customer_service_yuyinbtn.setVisibility(View.GONE);
                    customer_service_meslayout.setVisibility(View.VISIBLE);
                    showInput();
                }
                message_type = !message_type;
            }
        });

        customer_service_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. Non-empty text shows the send button in
                // place of the extension button, and empty text restores the extension button. The
                // visibility checks skip redundant updates on each keystroke.
                if (!customer_service_message.getText().toString().trim().equals("")){
                    if (customer_service_send.getVisibility() != View.VISIBLE){
                        customer_service_send.setVisibility(View.VISIBLE);
                        customer_service_extend.setVisibility(View.GONE);
                    }
                }else{
                    if (customer_service_send.getVisibility() != View.GONE){
                        customer_service_send.setVisibility(View.GONE);
                        customer_service_extend.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        customer_service_message.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input closes the bottom panel. Returning false lets the EditText
                // still take focus and show the keyboard.
                hideFaceLayout();
                return false;
            }
        });

        customer_service_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is stored in messageMap under its MESSAGE_ID, sent, and appended
                // locally before the input is cleared. Clearing fires the TextWatcher, which
                // brings the extension button back.
                JSONObject message = MessageManager.getIntance().sendTextMessage(customer_service_message.getText().toString().trim());
                MessageManager.getIntance().messageMap.put(message.optJSONObject("DATA").optString("MESSAGE_ID"),message.toString());
                sendText(message.toString());
                customerServiceAdapter.addSendMessage(message.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                customer_service_message.setText("");
                // first_message_time stays "0" while no history has been loaded. The first message
                // sent in that state sets it to this message's id.
                if (getChatLogAsyPost.first_message_time.equals("0")){
                    getChatLogAsyPost.first_message_time = message.optJSONObject("DATA").optString("MESSAGE_ID");
                }
            }
        });

        customer_service_extend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If keyBoard is set and the emoji page is showing, only the page switches to the
                // extensions. Otherwise hideFaceLayout closes the panel. If keyBoard is clear, the
                // extension page is selected and showFaceLayout toggles the panel.
                if (keyBoard){
                    if (emoj_pager.getVisibility() == View.VISIBLE){
                        emoj_pager.setVisibility(View.GONE);
                        extanc_pager.setVisibility(View.VISIBLE);
                    }else{
                        hideFaceLayout();
                    }
                }else{
                    emoj_pager.setVisibility(View.GONE);
                    extanc_pager.setVisibility(View.VISIBLE);
                    showFaceLayout();
                }

                // getItemCount() - 1 is -1 on an empty list.
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });

        customer_service_brow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the extension button with the two pages swapped: the emoji page is
                // shown, or the panel is closed.
                if (keyBoard){
                    if (extanc_pager.getVisibility() == View.VISIBLE){
                        extanc_pager.setVisibility(View.GONE);
                        emoj_pager.setVisibility(View.VISIBLE);
                    }else{
                        hideFaceLayout();
                    }
                }else{
                    emoj_pager.setVisibility(View.VISIBLE);
                    extanc_pager.setVisibility(View.GONE);
                    showFaceLayout();
                }

                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });

        customer_service_shopsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSettingActivity(ShopSettingActivity.class);
            }
        });

        customer_service_goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goShop();
            }
        });
        // A non-empty goods_id extra adds a current-goods card to the list only; nothing is sent
        // here. It is sent later through the "发送当前商品" action.
        if (getIntentData()!=null) {
            if (getIntentData().getStringExtra("goods_id")!=null &&!getIntentData().getStringExtra("goods_id").equals("")) {
                customerServiceAdapter.addSendMessage(MessageManager.getIntance().sendNowGoodsMessage(getIntentData().getStringExtra("goods_id")).toString());
            }
        }
        if (getIntentData()!=null) {
            // A non-empty shop_id becomes the socket target id and the store id for both requests.
            // Without it, no store info or history is requested, and shop_data stays null.
            if (getIntentData().getStringExtra("shop_id")!=null&&!getIntentData().getStringExtra("shop_id").equals("")) {
                WebSocketSetting.getIntance().setTarget_id(getIntentData().getStringExtra("shop_id"));
                getStoreInfoAsyPost.store_id = getIntentData().getStringExtra("shop_id");
                getStoreInfoAsyPost.execute(true);
                getChatLogAsyPost.store_id = getIntentData().getStringExtra("shop_id");
                getChatLogAsyPost.execute(1);
            }
        }
        // The login message is sent after all views and listeners exist, whether or not a shop_id
        // was given.
        sendText(MessageManager.getIntance().sendLoginMessage());
    }

    public void goSettingActivity(Class className){
        // Returns without navigating until shop_data is loaded. The store name, logo and id are
        // passed on as extras.
        if (shop_data == null) {
            return;
        }
        startActivity(new Intent(CustomerServiceActivity.this,className)
                .putExtra("shop_name",shop_data.store_name)
                .putExtra("shop_pic",shop_data.logo)
                .putExtra("shop_id",shop_data.store_id));
    }

    private void initRecyclerView() {
        // Touching the message list hides both the keyboard and the panel. Returning false keeps
        // the list scrolling normally.
        customer_service_recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideInput();
                hideFaceLayout();
                return false;
            }
        });
    }

    private void initViews() {
        turn_page_view                = findViewById(R.id.turn_page_view);
        customer_service_title        = findViewById(R.id.customer_service_title);
        customer_service_back         = findViewById(R.id.customer_service_back);
        customer_service_message      = findViewById(R.id.customer_service_message);
        customer_service_yuyin        = findViewById(R.id.customer_service_yuyin);
        customer_service_yuyinbtn     = findViewById(R.id.customer_service_yuyinbtn);
        customer_service_meslayout    = findViewById(R.id.customer_service_meslayout);
        customer_service_brow         = findViewById(R.id.customer_service_brow);
        customer_service_extend       = findViewById(R.id.customer_service_extend);
        customer_service_recycler     = findViewById(R.id.customer_service_recycler);
        customer_service_send         = findViewById(R.id.customer_service_send);
        emoj_pager                    = findViewById(R.id.emoj_pager);
        extanc_pager                  = findViewById(R.id.extanc_pager);
        customer_service_goshop       = findViewById(R.id.customer_service_goshop);
        customer_service_shopsz       = findViewById(R.id.customer_service_shopsz);

        // The layout manager and adapter are kept in fields because the send paths scroll and
        // append through them. The adapter receives a CustomerServiceListen for its item actions.
        customer_service_recycler.setLayoutManager(linearLayoutManager = new LinearLayoutManager(this));
        customer_service_recycler.setAdapter(customerServiceAdapter = new CustomerServiceAdapter(this,new CustomerServiceListen()));
    }

///////////////////-----set title------------

    /**
     * 设置顶部标题
     */
    public void setTitleTex(String tex){
        // Sets the header text; the store info callback uses it to show the platform label or the
        // store name.
        customer_service_title.setText(tex);
    }

    /**
     * 进入店铺
     */
    public void goShop(){
        // Only logs the tap on the go-to-shop view.
        Log.e("click","进店");
    }

    /**
     * 点击扩展item
     */
    public void clickExtend(String tex){
        // Called after every extension item tap, including names the switch does not match and
        // order or goods taps ignored while shop_data is null. It only logs.
        Log.e("click","扩展");
    }

////////////////////////-------------接口回调-------------------
    /**
     * 获取传入本页的数据
     */
    public Intent getIntentData(){
        // Returns the launching Intent; the shop_id and goods_id extras are read through it.
        return getIntent();
    }

    /**
     * 进入商品详情
     * @param goods_id  商品id
     */
    public void goGoodsDetails(String goods_id){

    }

    /**
     * 发送其他类型消息
     */
    public void sendOtherMessage(String otherMessage){
        // Sends an order message built from the given string without adding a row to the list,
        // unlike the "发送订单" action in CustomerServiceListen.
        sendText(MessageManager.getIntance().sendOrderMessage(otherMessage).toString());
    }


    @Override
    public void onMessageResponse(Response message) {

    }

    @Override
    public void onSendMessageError(ErrorResponse error) {

    }

    ///////////////////////////------------------------------监听键盘弹出-------------------------------------------
    public void updateExtendPanelHeight(int softKeyboardHeight) {
        // Sizes the bottom panel to the keyboard height so the panel takes the same space as the
        // keyboard. The height is saved under "kh" only when it changes. For example, going from 0
        // to 840 saves and applies 840, and a second call with 840 returns early.
        ViewGroup.LayoutParams layoutParams = turn_page_view.getLayoutParams();
        if (layoutParams == null || layoutParams.height == softKeyboardHeight) {
            return;
        }

        SharedPreferencesUtil.saveData(CustomerServiceActivity.this,"kh",softKeyboardHeight);
        layoutParams.height = softKeyboardHeight;
        turn_page_view.setLayoutParams(layoutParams);
    }

    public boolean isExtendPanelShowing() {
        // The panel counts as showing when turn_page_view is VISIBLE.
        return turn_page_view.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen jumps to the newest message.
        customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
    }

    ///////////////////-----------------------------ui刷新--------------------------------------------
    @Override
    public void refreshData(){
        // The change is posted with runOnUiThread, so callers may be on any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                customerServiceAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void addMessage(String s){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appends the incoming message string and scrolls to it on the UI thread.
                customerServiceAdapter.addSendMessage(s);
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });
    }
    ///////////////////////-------------语音部分-----------------
    private void initListener(){
        // Recording stays disabled until the permission callback grants it.
        customer_service_yuyinbtn.setHasRecordPromission(false);                //默认不给录音权限
        mHelper = new PermissionHelper(this);
        // Asks for both record-audio and external-storage write permissions. A grant enables the
        // button and installs the finish handler; a denial keeps it disabled and shows a toast.
        mHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音", new PermissionHelper.PermissionListener() {

            @Override
            public void doAfterGrand(String... permission) {
                customer_service_yuyinbtn.setHasRecordPromission(true);                //给了录音权限
                customer_service_yuyinbtn.setAudioFinishRecorderListener((time, filePath) ->{
                    // The duration must be stored before the upload starts, because the voice
                    // branch of the upload callback reads secondNum. The file field is shared with
                    // image uploads.
                    secondNum = time;
                    uploadFileAsyPost.file = new File(filePath);
                    uploadFileAsyPost.execute(true,2);
                    customerServiceAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void doAfterDenied(String... permission) {
                customer_service_yuyinbtn.setHasRecordPromission(false);                //不给录音权限
                Toast.makeText(CustomerServiceActivity.this, "请授权,否则无法录音", Toast.LENGTH_SHORT).show();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to PermissionHelper so that it can call doAfterGrand or
        // doAfterDenied.
        mHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Buffer rebuilt from scratch for each history page before being handed to the adapter.
     */
    private ArrayList<String> messageList = new ArrayList<>();
    /**
     * Loads chat history. first_message_time and last_id on the request object carry paging state
     * between calls, and onEnd installs the scroll-to-top trigger for older pages.
     */
    private GetChatLogAsyPost getChatLogAsyPost = new GetChatLogAsyPost(new AsyCallBack<ChatLogListModle>() {
        @Override
        public void onSuccess(String toast, int type, ChatLogListModle chatLogListModle) throws Exception {
            // Clearing stops the previous page from being added a second time.
            messageList.clear();
            //            取出历史记录,循环存入messageList 刷新消息列表
            for (int i = 0; i < chatLogListModle.data.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("TYPE", "MESSAGE");
                JSONObject childObject = new JSONObject();
                childObject.put("MESSAGE_ID",chatLogListModle.data.get(i).message.MESSAGE_ID);
                childObject.put("MESSAGE_TYPE", chatLogListModle.data.get(i).message.MESSAGE_TYPE);
                childObject.put("MESSAGE_DATA", chatLogListModle.data.get(i).message.MESSAGE_DATA);
                if (chatLogListModle.data.get(i).message.MESSAGE_TYPE.equals("VOICE")) {
                    childObject.put("VOICE_TIME", chatLogListModle.data.get(i).message.VOICE_TIME);
                }
                if (chatLogListModle.data.get(i).type.equals("USER")) {
                    childObject.put("TARGET_TYPE", chatLogListModle.data.get(i).type);
                }else{
                    childObject.put("FROM_TYPE", chatLogListModle.data.get(i).type);
                }
                jsonObject.put("DATA", childObject);
                messageList.add(jsonObject.toString());
            }
            // The page goes to addMoreMessage, and the whole list is then redrawn.
            customerServiceAdapter.addMoreMessage(messageList);
            customerServiceAdapter.notifyDataSetChanged();
            // Type 1 jumps to the newest message. Any other type scrolls to messageList.size() *
            // 2, so a page of 10 older records scrolls to position 20.
            if (type == 1) {
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount()-1);
            } else {
                customer_service_recycler.scrollToPosition(messageList.size()*2);
            }
//            将最远消息时间提取出来 记录,
            if (chatLogListModle.data.size() > 0) {
                getChatLogAsyPost.first_message_time = chatLogListModle.data.get(0).message.MESSAGE_ID;
//            id 存下last_id 用来再次拉取历史使用
                getChatLogAsyPost.last_id = chatLogListModle.data.get(0).message.MESSAGE_ID;
            }
            // Re-enables the scroll-to-top trigger once a page has been applied.
            loading = true;
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // setOnScrollListener replaces any listener installed by an earlier onEnd, so only one
            // trigger is active. canScrollVertically(-1) is false when the list sits at its top.
            customer_service_recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    //位于最顶部
                    if (!recyclerView.canScrollVertically(-1) && loading) {
                        // loading is cleared before the request starts, so further scroll events
                        // at the top do nothing until onSuccess sets it again.
                        loading = false;
                        getChatLogAsyPost.execute(false,2);
                    }
                }
            });
        }
    });
    /**
     * Uploads the file placed in its file field. The success handler turns the returned ossUrl
     * into a message.
     */
    private UploadFileAsyPost uploadFileAsyPost =new UploadFileAsyPost(new AsyCallBack<UploadFileModle>() {
        @Override
        public void onSuccess(String toast, int type, UploadFileModle uploadFileModle) throws Exception {
            // Type 1 sends an image message. Any other type sends a voice message using secondNum.
            // Both are stored in messageMap, sent, appended and scrolled to.
            if(type == 1){
                JSONObject xiangcemessage = MessageManager.getIntance().sendImageMessage(uploadFileModle.ossUrl);
                MessageManager.getIntance().messageMap.put(xiangcemessage.optJSONObject("DATA").optString("MESSAGE_ID"),xiangcemessage.toString());
                sendText(xiangcemessage.toString());
                customerServiceAdapter.addSendMessage(xiangcemessage.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() -1);
            }else {
                // The duration is truncated toward zero, so a 3.7-second recording is sent as "3".
                JSONObject voicemessage = MessageManager.getIntance().sendVoiceMessage(uploadFileModle.ossUrl,String.valueOf((int)secondNum));
                MessageManager.getIntance().messageMap.put(voicemessage.optJSONObject("DATA").optString("MESSAGE_ID"),voicemessage.toString());
                sendText(voicemessage.toString());
                customerServiceAdapter.addSendMessage(voicemessage.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() -1);
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });
    private GetStoreInfoAsyPost getStoreInfoAsyPost =new GetStoreInfoAsyPost(new AsyCallBack<StoreInfoModle>() {
        @Override
        public void onSuccess(String toast, int type, StoreInfoModle storeInfoModle) throws Exception {
            // Storing shop_data enables the settings, order and goods actions. The store logo
            // becomes the adapter's custom header.
            shop_data = storeInfoModle.data;
            customerServiceAdapter.setCustomHeader(storeInfoModle.data.logo);
            // A shop type of "1" shows the fixed label "平台客服"; any other type shows the store
            // name.
            setTitleTex(WebSocketSetting.getIntance().getShopType().equals("1") ? "平台客服" : storeInfoModle.data.store_name);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });


    @Override
    protected void onPause() {
        // Releases the media player on every pause before the superclass handles it.
        MediaManager.release();
        super.onPause();
    }

    ///////////////////////////-----表情-----------------
    public void initEmojPager(){
        // Fills the emoji pager from EmojListModle. A tap either inserts an emoji at the cursor
        // or, for the "删除" key, deletes backward.
        emoj_pager.setItemList(EmojListModle.getEmojListModle().getEmojList());
        emoj_pager.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<EmojModle>() {
            @Override
            public void onCarouselItemClick(com.lc.kefu.modle.EmojModle data) throws Exception {
                int index = customer_service_message.getSelectionStart();
                Editable editable = customer_service_message.getText();
                // Items with an empty key do nothing.
                if (data.key.equals("")){
                    return;
                }else if (data.key.equals("删除")){
                    // With the cursor at position 0 there is nothing to delete.
                    if (index <= 0) {
                        return;
                    }
                    int delStart = editable.toString()
                            .substring(0,index)
                            .lastIndexOf("[");
                    int delEnd = editable.toString()
                            .substring(0,index)
                            .lastIndexOf("]");
                    // If the character just before the cursor is "]", everything from the last "["
                    // up to the cursor is removed; otherwise one character is deleted. For
                    // example, in "hi[smile]" with the cursor at 9, delEnd is 8, so positions 2 to
                    // 9 are deleted and "hi" is left.
                    if (delEnd == index-1){
                        editable.delete(delStart,index);
                    }else{
                        editable.delete(index-1,index);
                    }
                    return;
                }

                // The key text stays in the field while an ImageSpan draws the emoji resource at
                // 60x60 over it. The cursor is then moved past the inserted key.
                SpannableString spannableString = new SpannableString(data.key);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),data.value);
                ImageSpan imageSpan = new ImageSpan(CustomerServiceActivity.this, resizeImage(bitmap,60,60));
                spannableString.setSpan(imageSpan,0,data.key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                editable.insert(index,spannableString);
                customer_service_message.setSelection(index + data.key.length());
            }
        });
    }

    ///////////////////////////-----扩展-----------------
    public void initExtancPager(){
        // Fills the extension pager from ExtendListModle and maps each item's name to an action.
        extanc_pager.setItemList(ExtendListModle.getExtendModleList());
        extanc_pager.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<ExtendModle>() {
            @Override
            public void onCarouselItemClick(com.lc.kefu.modle.ExtendModle data) throws Exception {
                switch (data.name){
                    case "相机":
                        // The throwaway ImageView is passed to the base class's camera and album
                        // flows. The chosen path comes back through resultPhotoPath.
                        startCamera(new ImageView(CustomerServiceActivity.this));
                        break;
                    case "相册":
                        startAlbum(new ImageView(CustomerServiceActivity.this));
                        break;
                    case "订单":
                        // The order window is created on the first tap and shown right away. Later
                        // taps toggle it between shown and dismissed.
                        if (shop_data == null) {
                            break;
                        }
                        if (orderPopWindow == null) {
                            orderPopWindow = new com.lc.kefu.ui.OrderPopWindow(CustomerServiceActivity.this, shop_data.store_id, new CustomerServiceListen());
                            orderPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        } else {
                            if (orderPopWindow.isShowing()) {
                                orderPopWindow.dismiss();
                            } else {
                                orderPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                            }
                        }
                        break;
                    case "商品":
                        if (shop_data == null) {
                            break;
                        }
                        // The goods window follows the same create-then-toggle pattern as the
                        // order window.
                        if (goodsPopWindow == null) {
                            goodsPopWindow = new com.lc.kefu.ui.GoodsPopWindow(CustomerServiceActivity.this, shop_data.store_id, new CustomerServiceListen());
                            goodsPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        } else {
                            if (goodsPopWindow.isShowing()) {
                                goodsPopWindow.dismiss();
                            } else {
                                goodsPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                            }
                        }
                        Log.e("show","pop");
                        break;
                }

                // break leaves only the switch, so this runs after every item tap.
                clickExtend(data.name);
            }
        });
    }

    @Override
    protected void resultPhotoPath(ImageView imageView, String path) {
        // Compresses the picked photo with Luban and uploads the compressed file as type 1, the
        // image branch. A compression failure shows a toast, and exceptions thrown while starting
        // the job are printed.
        try {
            File file = new File(path);
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadFileAsyPost.file = file;
                            uploadFileAsyPost.execute(true,1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(CustomerServiceActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles the panel and always sets keyBoard. Closing the panel restores ADJUST_RESIZE and
     * opens the keyboard. Opening it switches to ADJUST_NOTHING first, so hiding the keyboard does
     * not resize the window, then shows the panel and hides the keyboard.
     */
    private void showFaceLayout() {
        keyBoard = true;
        if (turn_page_view.getVisibility() == View.VISIBLE){
            turn_page_view.setVisibility(View.GONE);
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            showInput();
        }else{
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            turn_page_view.setVisibility(View.VISIBLE);
            hideInput();
        }
    }

    public void hideFaceLayout() {
        // Acts only when the panel is visible, so keyBoard and the input mode are left alone
        // otherwise.
        if (turn_page_view.getVisibility() == View.VISIBLE) {
            keyBoard = false;
            turn_page_view.setVisibility(View.GONE);
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

    }

    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        // A finishing activity is skipped. The window attributes are written only when the mode
        // actually changes.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            if ((lp.softInputMode != softInputMode)) {
                lp.softInputMode = softInputMode;
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    //隐藏键盘
    protected void hideInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the message field's window token. Flags of 0 hide the keyboard regardless of how it
        // was opened.
        imm.hideSoftInputFromWindow(customer_service_message.getWindowToken(), 0);
    }

    //显示键盘
    protected void showInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though the request does not come from an explicit
        // user tap on the field.
        imm.showSoftInput(customer_service_message, InputMethodManager.SHOW_FORCED);
    }
    ////////////////////////////-------其他回调-----------
    private class CustomerServiceListen implements CustomListen {

        /**
         * Handles item actions from the adapter and the order and goods windows by their action
         * string. The order, goods and current-goods cases build a message, send it, append it and
         * scroll. Action strings that no case matches are ignored.
         */
        @Override
        public void transactProcess(int position, String tex, Object o) {
            switch (tex) {
                case "发送订单":
                    JSONObject orderJson = MessageManager.getIntance().sendOrderMessage(String.valueOf(o));
                    sendText(orderJson.toString());
                    customerServiceAdapter.addSendMessage(orderJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    if (orderPopWindow != null) {
                        orderPopWindow.dismiss();
                    }
                    break;
                case "发送商品":
                    JSONObject shopsJson = MessageManager.getIntance().sendGoodsMessage(String.valueOf(o));
                    sendText(shopsJson.toString());
                    customerServiceAdapter.addSendMessage(shopsJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    goodsPopWindow.dismiss();
                    break;
                case "发送当前商品":
                    // The current goods come from the goods_id extra, not from o.
                    JSONObject shopJson = MessageManager.getIntance().sendGoodsMessage(getIntentData().getStringExtra("goods_id"));
                    sendText(shopJson.toString());
                    customerServiceAdapter.addSendMessage(shopJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    break;
                case "商品详情":
                    goGoodsDetails(String.valueOf(o));
                    break;
                case "重发消息":
                    // A resend sends the stored JSON string o again without adding a new row,
                    // because the row already exists.
                    sendText(String.valueOf(o));
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    break;
            }
        }
    }
}
