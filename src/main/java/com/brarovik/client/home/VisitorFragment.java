/*
 * Visitor tab: it hides and disables the header's left icon, sets the title, and sends each of its
 * four menu rows to a screen through UIManager. The click handler receives the tapped view from
 * the binding and picks the destination by its id.
 */
package com.brarovik.client.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.wxchUtils.UIManager;

/**
 * 访客
 */

public class VisitorFragment extends BaseFragment {
    @BindView(R.id.left_icon)
    ImageView mLeftIcon;
    @BindView(R.id.center_title)
    TextView mCenterTitle;

    @Override
    protected int setContentView() {
        return R.layout.fragment_visitor;
    }

    @Override
    protected void setupView() {
        mLeftIcon.setVisibility(View.GONE);
        mLeftIcon.setClickable(false);
        mCenterTitle.setText("访客");
    }

    @Override
    protected void setMode() {

    }

    /**
     * The authorize and history rows open the same authorization list screen and differ only in
     * the second argument: "1" for authorize and "2" for history.
     */
    @OnClick({R.id.rl_invite, R.id.rl_authorize, R.id.rl_approval, R.id.rl_history})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_invite:
                UIManager.getInstance().showInvitationCardActivity(getActivity());
                break;
            case R.id.rl_authorize:
                UIManager.getInstance().showAuthorizationListActivity(getActivity(), "1");
                break;
            case R.id.rl_approval:
                UIManager.getInstance().showApprovalListActivity(getActivity());
                break;
            case R.id.rl_history:
                UIManager.getInstance().showAuthorizationListActivity(getActivity(), "2");
                break;
        }
    }
}
