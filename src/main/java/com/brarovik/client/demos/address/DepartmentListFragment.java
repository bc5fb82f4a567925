/*
 * Shows a department list, sorted and grouped by first letter, beside a letter index bar for
 * jumping to a group. The initial list comes as a JSON argument, and each SearchDepartmentEvent
 * replaces it. Both paths fill each bean's pinyin, then call setRecycleView. setRecycleView builds
 * the index letters, sorts the list and binds a new adapter. Each row shows a letter header only
 * where its key differs from the row above, so the rows must be sorted before binding. The
 * fragment registers with EventBus in setupView and unregisters in onDestroy.
 */
package com.brarovik.client.demos.address;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmevex.powerrecycle.AdapterLoader;
import com.zenmevex.powerrecycle.PowerAdapter;
import com.brarovik.client.R;
import com.brarovik.client.base.BaseFragment;
import com.brarovik.client.event.SearchDepartmentEvent;
import com.brarovik.client.utils.ToastUtil;
import com.brarovik.client.wxchUtils.UIManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentListFragment extends BaseFragment {
    @BindView(R.id.rv_recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.index_bar)
    IndexBar mIndexBar;
    @BindView(R.id.tv_desc)
    TextView mDesc;

    /**
     * The list being shown. It is replaced on each event and sorted in place by fillNameAndSort.
     * The index bar and item click listeners read this field when they fire, so they always see
     * the latest list.
     */
    private List<DepartmentBean> mList;
    private List<String> mLetters;
    private List<String> mDepartmentList;

    private Handler mHandler = new Handler();

    {
        // Created here, before setupView, so fillNameAndSort can clear it on the first rebuild.
        mLetters = new ArrayList<>();
    }

    @Override
    protected void setupView() {
        Gson gson = new Gson();
        // The argument must hold a JSON array of DepartmentBean. If it is empty or parses to no
        // items, setRecycleView is skipped and the list has no adapter until an event arrives.
        String departmentList =  getArguments().getString("department_bean_list");
        if (!TextUtils.isEmpty(departmentList)){
            mList = gson.fromJson(departmentList,new TypeToken<List<DepartmentBean>>(){}.getType());
            if ( mList != null && mList.size() > 0){
                for(int i=0;i<mList.size();i++){
                    // Pinyin has to be filled before setRecycleView, because the index letters,
                    // row headers and sort all read it and fall back to the raw name when it is
                    // empty.
                    mList.get(i).setPinyin();
                }
                setRecycleView();
            }
        }

        // Registration happens even when the argument list was empty, so a later search event can
        // still fill the view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setMode() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_address_list;
    }

    /**
     * Runs on the main thread because it rebuilds the adapter and index bar. A non-null event with
     * any list, including an empty one, triggers a full rebuild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(SearchDepartmentEvent event){
        if ( event != null ){
            // An event with a null list is treated as an empty list before it reaches
            // setRecycleView, where fillNameAndSort reads mList.size().
            mList = event.departmnetList;
            if (mList == null) {
                mList = new ArrayList<>();
            }
            if ( mList != null && mList.size() > 0){
                for(int i=0;i<mList.size();i++){
                    mList.get(i).setPinyin();
                }
            }
            setRecycleView();
        }

    }

    private void setRecycleView() {
        // Sorting has to come before setList so the adapter gets the ordered list that the header
        // logic in IndexHolder.onBind depends on.
        fillNameAndSort();
        IndexAdapter adapter = new IndexAdapter();
        adapter.setList(mList);
        mIndexBar.setLetters(mLetters);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        //如果adapter确定呢了bean的大小没有变化，这里可以设置为true
        mRecyclerView.setHasFixedSize(true);
        //使用自定义的函数实现滑动跳转
        mIndexBar.setOnLetterChangeListener(new IndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(final int current, final String s) {
                // "#" groups names whose key is a digit, and jumps straight to the top of the
                // list.
                if ("#".equals(s)) {
                    mRecyclerView.scrollToPosition(0);
                    return;
                }
                // Scans in list order and stops at the first row whose key matches the touched
                // letter ignoring case, placing that row at the top. If no row matches, the list
                // stays where it is.
                for (int i = 0; i < mList.size(); i++) {
                    DepartmentBean departmentBean = mList.get(i);
                    String pinyin = departmentBean.getPinyin();
                    // The key is computed the same way as in IndexHolder.onBind: the first
                    // character of the pinyin, or of the department name when the pinyin is empty.
                    if (s.compareToIgnoreCase(String.valueOf(TextUtils.isEmpty(pinyin) ? departmentBean.getDepartName().charAt(0) :  pinyin.charAt(0))) == 0) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new AdapterLoader.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is looked up in mList, whose order matches the list handed to the
                // adapter in setRecycleView.
                ToastUtil.showToast("" + mList.get(position));
            }
        });
    }

    /**
     * Creates rows from item_department and hands binding to IndexHolder with the list set through
     * setList.
     */
    static class IndexAdapter extends PowerAdapter<DepartmentBean> {
        @Override
        public RecyclerView.ViewHolder onViewHolderCreate(ViewGroup parent, int viewType) {
            return new IndexHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_department, parent, false), parent.getContext());
        }

        @Override
        public void onViewHolderBind(RecyclerView.ViewHolder holder, final int position) {
            ((IndexHolder) holder).onBind(list, position);
        }
    }

    /**
     * Holds the views of one department row. It keeps the parent's context so a click can open the
     * sub-list screen.
     */
    static class IndexHolder extends RecyclerView.ViewHolder {
        private final TextView mPinYin;
        private final RelativeLayout mDepartmentItem;
        private final ImageView mDepartmentIcon;
        private final TextView mDepartmentName;
        private final TextView mDepartmentDesc;
        private Context mContext;

        public IndexHolder(final View itemView, Context context) {
            super(itemView);
            mContext = context;
            mPinYin = (TextView) itemView.findViewById(R.id.tv_pin_yin);
            mDepartmentItem = (RelativeLayout) itemView.findViewById(R.id.rl_department_item);
            mDepartmentIcon = (ImageView) itemView.findViewById(R.id.iv_department_icon);
            mDepartmentName = (TextView) itemView.findViewById(R.id.tv_department_name);
            mDepartmentDesc = (TextView) itemView.findViewById(R.id.tv_department_desc);
        }

        public void onBind(final List<DepartmentBean> list, int position) {
            final DepartmentBean bean = list.get(position);

            String spelling = bean.getPinyin();
            String deptName = bean.getDepartName();
            // The grouping key for the row: the first pinyin character, or the first character of
            // the name when there is no pinyin.
            String current = String.valueOf(TextUtils.isEmpty(spelling) ? deptName.charAt(0) : spelling.charAt(0));
            String last = null;
            // The first row has no predecessor, so "-" stands in for the previous key. It differs
            // from any letter or "#", so the first row shows its header.
            if (position == 0) {
                last = "-";
            } else {
                DepartmentBean bean2 = list.get(position - 1);
                spelling = bean2.getPinyin();
                deptName=bean2.getDepartName();
                last = String.valueOf(TextUtils.isEmpty(spelling) ? deptName.charAt(0) :  spelling.charAt(0));
            }
            // Digit keys on both sides become "#", so consecutive digit-led rows share one "#"
            // header.
            current = DigitalUtil.isDigital(current) ? "#" : current;
            last = DigitalUtil.isDigital(last) ? "#" : last;
            // The header is shown only when the key changes. For example, with previous key "k"
            // and current key "j", the header is visible and reads "J". With two "j" rows in a
            // row, the second row hides it.
            mPinYin.setVisibility(current.compareToIgnoreCase(last) == 0 ? View.GONE : View.VISIBLE);
            mPinYin.setText(String.valueOf(current.toUpperCase()));
            mDepartmentName.setText(bean.getDepartName());
            // Shows the user count followed by the 人 counter.
            mDepartmentDesc.setText(bean.getUserCount()+"人");
            mDepartmentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the sub-list screen for this department, passing its name and id.
                    UIManager.getInstance().showAddressListSubActivity(mContext,bean.getDepartName(),bean.getId());
                }
            });
        }
    }

    private void createData() {
        mList = new ArrayList<>();
        mList.add(new DepartmentBean("id","设计部","",8));
        mList.add(new DepartmentBean("id","运营部","",8));
        mList.add(new DepartmentBean("id","营销部","",8));
        mList.add(new DepartmentBean("id","市场部","",8));
        mList.add(new DepartmentBean("id","开发部","",8));
        mList.add(new DepartmentBean("id","技术部","",8));
        mList.add(new DepartmentBean("id","商务部","",8));
        mList.add(new DepartmentBean("id","人事部","",8));
        mList.add(new DepartmentBean("id","销售部","",8));
        mList.add(new DepartmentBean("id","财务部","",8));
        mList.add(new DepartmentBean("id","设计部","",8));
    }

    /**
     * Rebuilds the index letters, then sorts mList and the letters. For pinyin "shejibu" and
     * "yunyingbu" the letters become S and Y. Because '#' sorts before 'A', "#" comes first in the
     * index whenever it is present.
     */
    private void fillNameAndSort() {
        mLetters.clear();
        for (int i = 0; i < mList.size(); i++) {
            DepartmentBean departmentBean = mList.get(i);
            String name = departmentBean.getDepartName();
            // The whole name is tested here. A name made only of digits adds "#" once, instead of
            // its first character.
            if (DigitalUtil.isDigital(name)) {
                if (!mLetters.contains("#")) {
                    mLetters.add("#");
                }
            } else {
                String pinyin = departmentBean.getPinyin();
                String s = "";
                if (!TextUtils.isEmpty(pinyin)){
                    s = pinyin.substring(0, 1).toUpperCase();
                }else{
                    s = departmentBean.getDepartName().substring(0, 1).toUpperCase();
                }
                 if (!mLetters.contains(s)) {
                    mLetters.add(s);
                }
            }
        }
        // mList is sorted by DepartmentBean's own ordering.
        Collections.sort(mList);
        Collections.sort(mLetters);
    }
}
