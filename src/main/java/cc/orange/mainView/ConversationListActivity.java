/*
 * Shows a one-to-one chat with the user whose id arrives in the "uid" extra, using a single shared
 * message list that backs the adapter. findChat replaces the list with the server history, and
 * saveChat appends each sent message locally. A main-thread Handler makes findChat run again 10
 * seconds after every history or send response, so the screen polls until onDestroy. The emoji
 * panel lives in converRel1 and collapses to zero height whenever the soft keyboard appears.
 */
package cc.orange.mainView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.orange.R;
import cc.orange.adapter.MsgConAdapter;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityConversationListBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.ChatHistoryEntity;
import cc.orange.entity.IsLoginsEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.SoftKeyBoardListener;
import cc.orange.utils.ZXToastUtil;
import cc.orange.utils.emojis.EmoticonBoard;
import cc.orange.utils.emojis.RongUtils;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXAppUtil;
import demo.smart.access.xutlis.util.ZXSystemUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天页面
 */
public class ConversationListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConversationListBinding binding;
    private String uid;
    private MsgConAdapter adapter;
    /**
     * The adapter holds this same instance, so every change made here is shown only after
     * notifyDataSetChanged; findChat clears and refills it, while sends append to it.
     */
    private List<ChatHistoryEntity.Data.ListEntity> list = new ArrayList<>();
    /**
     * Read from the "type_jin" extra with default 0; only the value 1 makes onCreate send the
     * fixed greeting automatically.
     */
    private int type_jin;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage and the findChat it calls run on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Polling callbacks can still post after onDestroy has cleared the queue, so this
            // check is what finally ends the 10-second loop once the activity is gone.
            if (isDestroyed()) {
                return;
            }
            // findChat reschedules this message in both its success and error callbacks, so each
            // poll leads to the next one.
            findChat();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_list);
        // uid is passed on unchanged to every request and later parsed with Integer.valueOf, so a
        // non-numeric id makes a successful send throw.
        uid = getIntent().getStringExtra("uid");
        type_jin = getIntent().getIntExtra("type_jin",0);
        binding.talkTab1.setText(getIntent().getStringExtra("name"));
        binding.inputPanelEmojiBtn.setOnClickListener(this);
        binding.talkTab3.setOnClickListener(this);
        binding.talkTab2.setOnClickListener(this);

        getKeyBoard();
        initViews();
        // The first history load also starts the polling loop, because its callback schedules the
        // next message.
        findChat();
        //进来自动发送消息
        if (type_jin == 1){
            // The greeting goes through the normal send path, so on success it is appended locally
            // like any typed message.
            saveChat(uid,"嗨~ 聊聊天吧？");
        }
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.talkMsgList.setLayoutManager(manager);
        // The adapter is given the list field itself, which is why later code mutates that list
        // instead of assigning a new one.
        adapter = new MsgConAdapter(list);
        binding.talkMsgList.setAdapter(adapter);

        TextWatcher textWatcher = new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.talkSend.addTextChangedListener(textWatcher);

        // The text is captured before the field is cleared, and TextUtils.isEmpty treats null and
        // "" as empty, so only non-empty input is sent; whitespace-only text still goes out.
        binding.talkSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = binding.editBtn.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    saveChat(uid,s);
                    forceSetSoftInputKeyBoard(false);
                    binding.editBtn.setText("");
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posted on every pause, not only when the screen is left for good, so subscribers are
        // notified whenever this screen goes to the background.
        EventBus.getDefault().post(new IsLoginsEntity(true));
        TalkingDataSDK.onPageEnd(this,getLocalClassName());
    }

    /**
     * Showing asks for focus first because the input method attaches to the focused view; hiding
     * works through the field's window token and then drops focus.
     */
    public void forceSetSoftInputKeyBoard(boolean shouldShow) {
        InputMethodManager imm = (InputMethodManager) getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (shouldShow) {
                binding.editBtn.requestFocus();
                imm.showSoftInput(binding.editBtn, 0);
            } else {
                imm.hideSoftInputFromWindow(binding.editBtn.getWindowToken(), 0);
                binding.editBtn.clearFocus();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tap hides the keyboard, builds a new board, replaces whatever converRel1 held
            // and opens it to 230 dp; the keyboard listener sets it back to 0 dp, so the two
            // panels never stack.
            case R.id.input_panel_emoji_btn:
                forceSetSoftInputKeyBoard(false);
                EmoticonBoard emoticonBoard = new EmoticonBoard(this, binding.talkeRel1, "123", binding.editBtn);
                binding.converRel1.removeAllViews();
                binding.converRel1.addView(emoticonBoard.getView());
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.converRel1.getLayoutParams();
                params.height = RongUtils.dip2px(230);
                binding.converRel1.setLayoutParams(params);
                break;
            case R.id.talk_tab3:
                Intent intent = new Intent(this,InfoSetActivity.class);
                intent.putExtra("uid",uid);
                startActivity(intent);
                break;
            case R.id.talk_tab_2:
                finish();
                break;
        }
    }

    /**
     * 获取键盘状态
     */
    public void getKeyBoard() {
        // Only the show event is handled: it collapses the emoji panel so the keyboard takes its
        // place, while hiding the keyboard leaves the layout as it is.
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.converRel1.getLayoutParams();
                        params1.height = RongUtils.dip2px(0);
                        binding.converRel1.setLayoutParams(params1);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                    }
                });
    }

    /**
     * 消息记录
     */
    private void findChat() {
        // The history is reversed before display and then the view scrolls to the last row, so the
        // newest message sits at the bottom; with 0 or 1 items there is nothing to scroll.
        RetrofitFactory.create(ApiService.class)
                .findChat(getTokens(), uid)
                .enqueue(new DefaultCallback<ChatHistoryEntity>() {
                    @Override
                    public void onStart(Call<ChatHistoryEntity> call) {
                        showLoading_base(ConversationListActivity.this);
                    }

                    @Override
                    public void onError(Call<ChatHistoryEntity> call, HttpError error) {
                        cancelLoading();
                        // removeMessages before sendEmptyMessageDelayed keeps at most one poll
                        // pending; for example, a send at 4 s into a wait moves the next refresh
                        // to 10 s after that send instead of adding a second poll.
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0,10000);
                    }

                    @Override
                    public void onSuccess(Call<ChatHistoryEntity> call, ChatHistoryEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            list.clear();
                            // A non-zero code leaves the list as it was and only shows the server
                            // message, but the poll is still rescheduled below.
                            list.addAll(response.getData().getList());
                            Collections.reverse(list);
                            adapter.setNamePhoto(response.getData().getName(),response.getData().getPhoto(),uid);
                            adapter.notifyDataSetChanged();
                            if (list.size()>1){
                                binding.talkMsgList.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        } else
                            ZXToastUtil.showToast(response.getMsg());
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0,10000);
                    }
                });
    }

    /**
     * 发消息
     */
    private void saveChat(String uid, final String s) {
        // Besides the token, target id and text, the request carries the package name, a fixed
        // channel string and the version code as a string.
        RetrofitFactory.create(ApiService.class)
                .saveChat(getTokens(), uid, s, ZXAppUtil.getPackageName(), "huawei", ZXSystemUtil.getVersionCode() + "")
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {

                    }

                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            // The local entry is given classify 1, the same value sends use in the
                            // reply path as well, and no timestamp; the next poll replaces it with
                            // the server's copy.
                            ChatHistoryEntity.Data.ListEntity listEntity = new ChatHistoryEntity.Data.ListEntity();
                            listEntity.setChattingRecords(s);
                            listEntity.setAcceptUserId(Integer.valueOf(uid));
                            listEntity.setClassify(1);
                            list.add(listEntity);
                            adapter.notifyDataSetChanged();
                            if (list.size()>1){
                                binding.talkMsgList.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        } else {
                            ZXToastUtil.showToast(response.getMsg());
                        }
                        // After a send, the next history refresh is pushed back to 10 s later,
                        // whether the server accepted the message or not.
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0,10000);
                    }
                });
    }

    /**
     * Sends a text through the returnKefu endpoint and appends it like saveChat, but leaves the
     * polling timer untouched and reads uid from the field.
     */
    private void returnKefu(final String s) {
        RetrofitFactory.create(ApiService.class)
                .returnKefu(getTokens(), s)
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {
                        showLoading_base(ConversationListActivity.this);
                    }

                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            ChatHistoryEntity.Data.ListEntity listEntity = new ChatHistoryEntity.Data.ListEntity();
                            listEntity.setChattingRecords(s);
                            listEntity.setAcceptUserId(Integer.valueOf(uid));
                            listEntity.setClassify(1);
                            list.add(listEntity);
                            adapter.notifyDataSetChanged();
                            if (list.size()>1){
                                binding.talkMsgList.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        } else {
                            ZXToastUtil.showToast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        TalkingDataSDK.onPageBegin(this,getLocalClassName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a poll that is still queued; callbacks that arrive later are stopped by the
        // isDestroyed check in handleMessage.
        handler.removeMessages(0);
    }

}
