/*
 * Shows the members of one self-help group named by a CBO id. getInstance stores the id in the
 * fragment's arguments under KEY_CBOID. onCreate reads it back and, only when arguments exist,
 * starts the member-list query through SHGMemberDetailPreseneter with this fragment as its view.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailMainBean;
import com.jalvevan.brlps.src.presenters.shgprofile.SHGMemberDetailPreseneter;
import com.jalvevan.brlps.src.view.views.shgprofile.SHGMemberDetailView;

import java.util.List;

public class SGHMemberListFragment extends JalvevanBaseFragment implements SHGMemberDetailView {

    /**
     * Query code 0 here, separate from the 1 to 5 codes of LocationDetailFragment.
     */
    public static final int INVOKE_MEMBERLIST = 0;
    public static final String KEY_CBOID = "keycboid";

    /**
     * Stays "" when the fragment has no arguments, and no query is started in that case.
     */
    public String cboID = "";

    public SGHMemberListFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the id as an argument instead of a field lets Android restore it when it recreates
     * the fragment.
     */
    public static SGHMemberListFragment getInstance(String cboId) {
        SGHMemberListFragment fragment = new SGHMemberListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CBOID,cboId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A fragment made with the bare constructor has no arguments and skips the query.
        if(args != null){
            cboID = args.getString(KEY_CBOID);
            // The query starts in onCreate, before onCreateView inflates the layout.
            SHGMemberDetailPreseneter shgMemberDetailPresenter = new SHGMemberDetailPreseneter();
            shgMemberDetailPresenter.setView(this);
            shgMemberDetailPresenter.invokeQuery(INVOKE_MEMBERLIST);
            shgMemberDetailPresenter.rederscriptforMembersList(getActivity(), cboID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sghmember_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(SHGMemberDetailMainBean bean) {

    }

    @Override
    public void initialDataMemberDetail(List<SHGMemberDetailBean> memberList) {

    }


    @Override
    public void castList(SHGMemberDetailMainBean shgMemberDetailMainBean) {

    }

    @Override
    public void dataSaved(boolean isDataSave) {

    }
}
