/*
 * Shows a two-column grid of evaluation items taken from a profile message that arrives as a
 * sticky EventBus event, and lets the user toggle each item's status on the server. The field list
 * is the same instance the adapter renders, so getData and a successful evaluate call change it in
 * place and then notify the adapter. A tap goes through evaluate, and only a success response with
 * code 0 writes the new status back into the list. Page-view timing is reported to TalkingData
 * from onResume and onPause.
 */
package cc.orange.mainView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.orange.R;
import cc.orange.adapter.AppraiseAdapter;
import cc.orange.base.BaseFragment;
import cc.orange.databinding.FragmentAppraiseBinding;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.PersonMsgEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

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
import org.jetbrains.annotations.NotNull;

public class AppraiseFragment extends BaseFragment {

    private FragmentAppraiseBinding binding;
    private AppraiseAdapter adapter;
    /**
     * Handed to AppraiseAdapter in initViews, so it is refilled with clear and addAll and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<PersonMsgEntity.Data.PingJia> list = new ArrayList<>();
    /**
     * Set only when an event with a non-empty list is accepted; the click handler reads the
     * profile id from it.
     */
    private PersonMsgEntity personMsgEntity;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appraise, container, false);
        initViews();
        // Registers after initViews because a sticky event can be delivered during register, and
        // getData then needs the adapter to exist.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * 接收用户资料中的评价列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(PersonMsgEntity msgInfo) {
        // An event with null data or an empty list is ignored, so the grid keeps whatever it
        // showed before.
        if(msgInfo.getData() != null && msgInfo.getData().getPingJia().size() > 0) {
            personMsgEntity = msgInfo;
            list.clear();
            list.addAll(msgInfo.getData().getPingJia());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.msgaRecycler.setLayoutManager(layoutManager);
        adapter = new AppraiseAdapter(list);
        binding.msgaRecycler.setAdapter(adapter);
        adapter.setItemClickListener(new AppraiseAdapter.ItemClickListener() {
            @Override
            public void itemClickListenr(int position) {
                // The requested status flips the current one: status 0 sends type 1, and any other
                // status sends 0 (status 1 gives 0). Both ids are turned into strings by
                // concatenation.
                evaluate(list.get(position).getId()+"", personMsgEntity.getData().getId()+"", list.get(position).getStatus() == 0 ? 1 : 0, position);
            }
        });
    }

    private void evaluate(String evaluateId, String id, int type, int position) {
        Call<BaseEntity> baseEntityCall = RetrofitFactory.create(ApiService.class).evaluate(getTokens(), evaluateId, id, type+"");
        baseEntityCall.enqueue(new DefaultCallback<BaseEntity>() {
            @Override
            public void onStart(Call<BaseEntity> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<BaseEntity> call, HttpError error) {
                // On failure only the loading dialog closes, and the item keeps its old status.
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<BaseEntity> call, BaseEntity baseEntity) {
                cancelLoading();
                // position and type are the values captured when the item was tapped; a non-zero
                // code leaves the item unchanged and shows the server message.
                if(baseEntity.getCode() == 0) {
                    list.get(position).setStatus(type);
                    adapter.notifyDataSetChanged();
                } else {
                    ZXToastUtil.showToast(baseEntity.getMsg());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is this.toString(), so the begin and end calls for one fragment instance
        // use the same key.
        TalkingDataSDK.onPageBegin(getActivity().getApplicationContext(), this.toString());
    }

    @Override
    public void onPause() {
        // The end event is sent only while the fragment is not hidden.
        if (!isHidden()) {
            TalkingDataSDK.onPageEnd(getActivity().getApplicationContext(), this.toString());
        }
        super.onPause();
    }
}
