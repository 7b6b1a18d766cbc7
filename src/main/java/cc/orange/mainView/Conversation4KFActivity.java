/*
 * Shows a chat with customer service, or a system-message view when started with type_face 12. In
 * service mode it loads the conversation on creation, then reloads it every 5 seconds through a
 * Handler; each response or error schedules the next load. onDestroy removes the pending message,
 * which ends the loop. Sent messages go to the server, are appended locally on success, and are
 * replaced by the next poll. An emoji panel can be opened under the input, and in service mode the
 * keyboard collapses it when shown.
 */
package cc.orange.mainView;

import android.content.Context;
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
import cc.orange.adapter.MsgCon4KFAdapter;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityConversationListBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.KFChatListEntity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 客服聊天界面
 *
 *
 */
public class Conversation4KFActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConversationListBinding binding;
    private MsgCon4KFAdapter adapter;
    /**
     * Screen mode read from the "type_face" extra, defaulting to 1 when the extra is absent; 12
     * selects the system-message view.
     */
    private int type_face;
    /**
     * Messages shown by the adapter. Each poll clears and refills this list, and each successful
     * send appends one entry.
     */
    private List<KFChatListEntity.Data> list = new ArrayList<>();
    /**
     * Every message, whatever its what value, triggers one reload, and getKeFuChat posts message 0
     * after 5000 ms to continue the loop. The isDestroyed check stops a message that arrives after
     * the activity is gone from starting another request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            getKeFuChat();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_list);
        type_face = getIntent().getIntExtra("type_face", 1);
        initViews();
        binding.inputPanelEmojiBtn.setOnClickListener(this);
        binding.talkTab2.setOnClickListener(this);
        // type_face=12 系统消息。
        if (type_face != 12) {
            binding.talkTab1.setText("客服");
            binding.talkTab3.setVisibility(View.GONE);
            getKeyBoard();
            getKeFuChat();
        } else {
            binding.talkTab1.setText("系统消息");
            binding.talkMsgNotice.setVisibility(View.GONE);
            binding.talkTab3.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.talkMsgList.setLayoutManager(layoutManager);
        adapter = new MsgCon4KFAdapter(list);
        binding.talkMsgList.setAdapter(adapter);
        TextWatcher watcher = new TextWatcher() {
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
        binding.talkSend.addTextChangedListener(watcher);
        binding.talkSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In system mode sending is refused: the keyboard is hidden, a toast is shown, and
                // the typed text stays in the field.
                if (type_face == 12) {
                    forceSetSoftInputKeyBoard(false);
                    ZXToastUtil.showToast("暂时无法发消息给系统");
                } else {
                    String content = binding.editBtn.getText().toString();
                    // Empty input is ignored. Otherwise the text is sent, the keyboard is hidden
                    // and the field is cleared at once, before the server replies, whatever the
                    // result.
                    if (!TextUtils.isEmpty(content)) {
                        returnKefu(content);
                        forceSetSoftInputKeyBoard(false);
                        binding.editBtn.setText("");
                    }
                }
            }
        });
    }

    /**
     * The input field is used both for focus and for the window token. Showing requests focus
     * first so the keyboard targets the field, and hiding clears focus afterwards.
     */
    public void forceSetSoftInputKeyBoard(boolean isShow) {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (isShow) {
                binding.editBtn.requestFocus();
                inputMethodManager.showSoftInput(binding.editBtn, 0);
            } else {
                inputMethodManager.hideSoftInputFromWindow(binding.editBtn.getWindowToken(), 0);
                binding.editBtn.clearFocus();
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_panel_emoji_btn:
                forceSetSoftInputKeyBoard(false);
                // 展示表情。
                EmoticonBoard board = new EmoticonBoard(this, binding.talkeRel1, "123", binding.editBtn);
                binding.converRel1.removeAllViews();
                binding.converRel1.addView(board.getView());

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.converRel1.getLayoutParams();
                params1.height = RongUtils.dip2px(200);
                binding.converRel1.setLayoutParams(params1);

                break;
            // talk_tab_2 acts as a back button and closes the activity.
            case R.id.talk_tab_2:
                finish();
                break;
        }
    }

    public void getKeyBoard() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard appears, the emoji panel height drops to 0 dp so the two do
                // not stack; hiding the keyboard does not restore the panel.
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
     * 回复客服
     */
    private void returnKefu(String msg) {
        // On code 0 the message is added locally with classify 0 and the list scrolls to the end.
        // The next poll clears the list and shows the server's copy instead. An error only
        // dismisses the loading dialog.
        RetrofitFactory.create(ApiService.class).returnKefu(getTokens(), msg)
                .enqueue(new DefaultCallback<BaseEntity>() {

                    @Override
                    public void onStart(Call<BaseEntity> call) {
                        showLoading_base(Conversation4KFActivity.this);
                    }

                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity result) {
                        cancelLoading();
                        if (result.getCode() == 0) {
                            KFChatListEntity.Data data = new KFChatListEntity.Data();
                            data.setText(msg);
                            data.setClassify(0);
                            list.add(data);
                            adapter.notifyDataSetChanged();
                            // Scrolls only when there are at least two rows, since a single row is
                            // already at the end. For example, with 3 items it scrolls to position
                            // 2.
                            if (list.size() > 1) {
                                binding.talkMsgList.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        } else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Shows no loading dialog. Each response, success or error, schedules the next load 5000 ms
     * later.
     */
    private void getKeFuChat() {
        RetrofitFactory.create(ApiService.class).getKeFuChat(getTokens())
                .enqueue(new DefaultCallback<KFChatListEntity>() {

                    @Override
                    public void onStart(Call<KFChatListEntity> call) {
                    }

                    @Override
                    public void onError(Call<KFChatListEntity> call, HttpError error) {
                        handler.sendEmptyMessageDelayed(0, 5000);
                    }

                    @Override
                    public void onSuccess(Call<KFChatListEntity> call, KFChatListEntity result) {
                        if (result.getCode() == 0) {
                            list.clear();
                            list.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                            if (list.size() > 1) {
                                binding.talkMsgList.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        } else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                        // Reached for every code, so a non-zero code keeps the old list, toasts,
                        // and still continues polling, and the toast can repeat every 5 seconds.
                        handler.sendEmptyMessageDelayed(0, 5000);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the class name relative to the package, the same name passed in
        // onPause.
        TalkingDataSDK.onPageBegin(this, this.getLocalClassName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //跟踪页面的停留时间
        TalkingDataSDK.onPageEnd(this, this.getLocalClassName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing message 0 cancels the pending reload. If a response arrives after this and
        // posts again, handleMessage drops it through its isDestroyed check.
        handler.removeMessages(0);
    }
}
