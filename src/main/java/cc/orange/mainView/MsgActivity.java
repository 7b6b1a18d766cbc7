/*
 * Shows another user's profile page for the "uid" passed in the starting Intent. onCreate binds
 * the layout, wires the views and two swipeable tabs, then starts returnOne to fetch the profile.
 * When the fetch succeeds, setData4View fills the name, tags, level icon, follow button and photo
 * pager. It also posts the profile as a sticky EventBus event, so subscribers that register later
 * still receive it. The follow button calls attention and updates the cached profile. Incoming
 * MsgaIntroduceEntity events replace the introduction text.
 */
package cc.orange.mainView;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cc.orange.R;
import cc.orange.TestPagerAdapter;
import cc.orange.adapter.PersonImgAdapter;
import cc.orange.base.BaseActivity;
import cc.orange.databinding.ActivityMsgBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.MsgaIntroduceEntity;
import cc.orange.entity.PersonMsgEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.StatusBarUtilView;
import cc.orange.utils.ZXToastUtil;

import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面
 */
public class MsgActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMsgBinding binding;
    /**
     * Target user id from the Intent extra "uid"; it is used by the profile request and passed to
     * both tab fragments, so it must be read before initViews runs.
     */
    private String uid;
    /**
     * Backing list shared by PersonImgAdapter and the "n/total" counter; it is only appended to in
     * setData4View, which runs after the single returnOne request in onCreate.
     */
    private ArrayList<PersonMsgEntity.Data.Image> list_img = new ArrayList<>();
    private PersonImgAdapter imgAdapter;

    private ImageView[] img_count;
    /**
     * Null until returnOne succeeds with code 0; the click handlers check it before use, and
     * attention's success callback changes its follow flag in place.
     */
    private PersonMsgEntity personMsgEntity;

    private MyFragmentAdapet myFragmentAdapet;
    private List<Fragment> fragments = new ArrayList<>();
    private TestPagerAdapter adapterPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and returnOne, because both read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg);
        uid = getIntent().getStringExtra("uid");
        initViews();
        returnOne();
        // Registered after the request is started; the subscription stays active until onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

    }

    /**
     * Delivered on the main thread so the TextView can be set directly; a null or empty
     * introduction leaves the current text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIntroduce(MsgaIntroduceEntity introduce) {
        if (!TextUtils.isEmpty(introduce.getIntroduce())) {
            binding.msgaText3.setText(introduce.getIntroduce());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initViews() {
        binding.msgaRel1.setOnClickListener(this);
        binding.msgaRel2.setOnClickListener(this);
        binding.mineText11.setOnClickListener(this);
        binding.msgaRel5.setOnClickListener(this);
        binding.msgaRel41.setOnClickListener(this);
        img_count = new ImageView[]{

                binding.msgaImg1,
                binding.msgaImg2,
                binding.msgaImg3,
                binding.msgaImg4,
                binding.msgaImg5
        };
        // Page order fixes the tab indexes: 0 is MsgInfoFragment and 1 is Discover1Fragment, which
        // matches the positions used by initTab and onClick.
        fragments.add(new MsgInfoFragment(uid));
        fragments.add(new Discover1Fragment(2, uid));
        adapterPages = new TestPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        binding.vpVpAs.setAdapter(adapterPages);
        // A limit of 2 covers both pages, so swiping between them keeps both fragments alive.
        binding.vpVpAs.setOffscreenPageLimit(2);
        binding.vpVpAs.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab labels in step with swipes as well as with taps on the tab
                // headers.
                initTab(position);
            }
        });
        // The adapter holds the same list_img instance, so setData4View only has to append and
        // call notifyDataSetChanged.
        imgAdapter = new PersonImgAdapter(list_img, this);
        binding.vpMsga1.setAdapter(imgAdapter);
        binding.vpMsga1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so with 5 images, selecting position 2 shows "3/5".
                binding.msgaText12.setText(position + 1 + "/" + list_img.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The status bar is made transparent, so the content is drawn beneath it; the back
        // button's top margin below compensates for that.
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this, true, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.msgaRel5.getLayoutParams(); // 取控件当前的布局参数
        // Margins are in pixels: 30 on the left, and the status bar height plus 50 on top, so the
        // back button sits below the status bar.
        layoutParams.setMargins(30, getStatusBarHeight() + 50, 0, 0);
        binding.msgaRel5.setLayoutParams(layoutParams); // 使设置好的布局参数应用到控件
    }

    /**
     * Resets both tabs to the unselected state (grey label, hidden marker), then highlights only
     * the tab at position; a position other than 0 or 1 leaves both tabs unselected.
     */
    private void initTab(int position) {
        binding.msgaText6.setVisibility(View.GONE);
        binding.msgaText8.setVisibility(View.GONE);
        binding.msgaText5.setTextColor(getResources().getColor(R.color.color_666666));
        binding.msgaText7.setTextColor(getResources().getColor(R.color.color_666666));
        if (position == 0) {
            binding.msgaText6.setVisibility(View.VISIBLE);
            binding.msgaText5.setTextColor(getResources().getColor(R.color.color_333));
        }
        if (position == 1) {
            binding.msgaText8.setVisibility(View.VISIBLE);
            binding.msgaText7.setTextColor(getResources().getColor(R.color.color_333));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msga_rel2:
                initTab(1);
                // initTab is called directly as well as through the page callback; running it
                // twice gives the same result.
                binding.vpVpAs.setCurrentItem(1);
                break;
            case R.id.msga_rel1:
                initTab(0);
                binding.vpVpAs.setCurrentItem(0);
                break;
            case R.id.msga_rel5:
                finish();
                break;
            case R.id.msga_rel4_1:
                // Ignores the tap until the profile has loaded and has a number, since that number
                // is the "uid" extra sent to the conversation screen.
                if (personMsgEntity == null || personMsgEntity.getData().getNumber() == null) {
                    return;
                }
                Intent intent = new Intent(this, ConversationListActivity.class);
                intent.putExtra("uid", personMsgEntity.getData().getNumber());
                intent.putExtra("name", personMsgEntity.getData().getName());
                startActivity(intent);
                break;
            case R.id.mine_text11:
                if (personMsgEntity != null) {
                    // Sends the opposite of the current flag: a guanZhu of 0 sends 1, and any
                    // other value sends 0; number + "" turns the id into the string the API
                    // expects.
                    attention(personMsgEntity.getData().getNumber() + "", personMsgEntity.getData().getGuanZhu() == 0 ? 1 : 0);
                }
                break;
            default:
                break;
        }
    }


    //个人资料
    private void returnOne() {
        // Authenticated request for the profile of uid; a loading dialog shows from onStart until
        // success or error.
        Call<PersonMsgEntity> call = RetrofitFactory.create(ApiService.class).returnOne(getTokens(), uid);
        call.enqueue(new DefaultCallback<PersonMsgEntity>() {
            @Override
            public void onStart(Call<PersonMsgEntity> call) {
                showLoading_base(MsgActivity.this);
            }

            @Override
            public void onError(Call<PersonMsgEntity> call, HttpError e) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<PersonMsgEntity> call, PersonMsgEntity entity) {
                cancelLoading();
                // Only code 0 is treated as success; any other code shows the server message as a
                // toast and leaves personMsgEntity null.
                if (entity.getCode() == 0) {
                    personMsgEntity = entity;
                    setData4View();
                } else {
                    ZXToastUtil.showToast(entity.getMsg());
                }
            }
        });
    }

    private void setData4View() {
        binding.msgaText1.setText(personMsgEntity.getData().getName());
        binding.msgaText2.setText(personMsgEntity.getData().getName());
        // A sex of 0 picks icon_disc_sex0, and any other value picks icon_disc_sex1; the age is
        // drawn on the same view.
        binding.discItemRel1.setBackgroundResource(personMsgEntity.getData().getSex() == 0 ? R.drawable.icon_disc_sex0 : R.drawable.icon_disc_sex1);
        binding.discItemRel1.setText(personMsgEntity.getData().getAge() + "");
        // Here a value of 0 makes the person and VIP tags visible; any other value hides them.
        binding.discItemRel2.setVisibility(personMsgEntity.getData().getIsPerson() == 0 ? View.VISIBLE : View.GONE);
        binding.discItemRel3.setVisibility(personMsgEntity.getData().getIsVip() == 0 ? View.VISIBLE : View.GONE);
        //设置等级标签
        getImg(personMsgEntity.getData().getLevel() + "");

        // guanZhu 0 shows "已关注" (followed), and any other value shows "关注" (follow); attention
        // uses the same mapping.
        binding.mineText11.setText(personMsgEntity.getData().getGuanZhu() == 0 ? "已关注" : "关注");
        if (personMsgEntity.getData().getImage() != null) {
            // Appends and does not clear, so list_img holds exactly the server's images after this
            // single load; a null image list leaves the counter at "1/0".
            list_img.addAll(personMsgEntity.getData().getImage());
        }
        binding.msgaText12.setText("1/" + list_img.size());
        imgAdapter.notifyDataSetChanged();
        // A sticky post is kept by EventBus, so subscribers that register after this point still
        // get the latest profile.
        EventBus.getDefault().postSticky(personMsgEntity);
    }


    //关注
    private void attention(String uid, int isGuanZhu) {
        // isGuanZhu is sent as a string; the local flag and the button text change only after a
        // code 0 response, so a failed call leaves both as they were.
        Call<BaseEntity> call = RetrofitFactory.create(ApiService.class).attention(getTokens(), uid, isGuanZhu + "");
        call.enqueue(new DefaultCallback<BaseEntity>() {
            @Override
            public void onStart(Call<BaseEntity> call) {
                showLoading_base(MsgActivity.this);
            }

            @Override
            public void onError(Call<BaseEntity> call, HttpError e) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<BaseEntity> call, BaseEntity entity) {
                cancelLoading();
                if (entity.getCode() == 0) {
                    // Updating the cached flag makes the next tap send the opposite value again.
                    personMsgEntity.getData().setGuanZhu(isGuanZhu);
                    binding.mineText11.setText(isGuanZhu == 0 ? "已关注" : "关注");
                } else {
                    ZXToastUtil.showToast(entity.getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same local class name, so each visible
        // stretch is recorded as one page view.
        TalkingDataSDK.onPageBegin(this, getLocalClassName());

    }

    @Override
    protected void onPause() {
        super.onPause();
        TalkingDataSDK.onPageEnd(this, getLocalClassName());

    }

    /**
     * 根据等级显示图标
     *
     * @param level
     */
    private void getImg(String level) {
        // Matches the level as a string from "1" to "10"; any other value loads nothing, so
        // msgaImg6 keeps whatever it showed before.
        switch (level) {
            case "1":
                Glide.with(this).load(R.drawable.icon_lv1).into(binding.msgaImg6);
                break;
            case "2":
                Glide.with(this).load(R.drawable.icon_lv2).into(binding.msgaImg6);
                break;
            case "3":
                Glide.with(this).load(R.drawable.icon_lv3).into(binding.msgaImg6);
                break;
            case "4":
                Glide.with(this).load(R.drawable.icon_lv4).into(binding.msgaImg6);
                break;
            case "5":
                Glide.with(this).load(R.drawable.icon_lv5).into(binding.msgaImg6);
                break;
            case "6":
                Glide.with(this).load(R.drawable.icon_lv6).into(binding.msgaImg6);
                break;
            case "7":
                Glide.with(this).load(R.drawable.icon_lv7).into(binding.msgaImg6);
                break;
            case "8":
                Glide.with(this).load(R.drawable.icon_lv8).into(binding.msgaImg6);
                break;
            case "9":
                Glide.with(this).load(R.drawable.icon_lv9).into(binding.msgaImg6);
                break;
            case "10":
                Glide.with(this).load(R.drawable.icon_lv10).into(binding.msgaImg6);
                break;
        }
    }

}
