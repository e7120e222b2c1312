/*
 * Screen for choosing between an annual and a monthly membership fee and confirming the choice.
 * Its six view fields are filled, and its click and determine methods are wired, by
 * MemberActivity_ViewBinding. The fields are therefore null until that binding runs, and null
 * again after it unbinds. click swaps the look of the two fee rows, and determine opens
 * MemberSuccessActivity.
 */
package com.example.ins.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

public class MemberActivity extends BaseActivity {

    public RelativeLayout mRlAnnualFee;

    public AppCompatTextView mTvAnnualFee;

    public AppCompatTextView mTvAnnualFeeAmount;

    public RelativeLayout mRlMonthlyFee;

    public AppCompatTextView mTvMonthlyFee;

    public AppCompatTextView mTvMonthlyFeeAmount;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_member;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }


    /**
     * Both fee rows call this, and the clicked row's id decides the styling. For rl_monthly_fee,
     * the annual row gets shape_member_select with white text and the monthly row gets
     * shape_member_nor with gray_paragraph text; rl_annual_fee gives the reverse. Any other id
     * changes nothing.
     */
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.rl_monthly_fee) {
            mRlAnnualFee.setBackground(getResources().getDrawable(R.drawable.shape_member_select));
            mTvAnnualFee.setTextColor(getResources().getColor(R.color.white));
            mTvAnnualFeeAmount.setTextColor(getResources().getColor(R.color.white));
            mRlMonthlyFee.setBackground(getResources().getDrawable(R.drawable.shape_member_nor));
            mTvMonthlyFee.setTextColor(getResources().getColor(R.color.gray_paragraph));
            mTvMonthlyFeeAmount.setTextColor(getResources().getColor(R.color.gray_paragraph));
        } else if (id == R.id.rl_annual_fee) {
            mRlAnnualFee.setBackground(getResources().getDrawable(R.drawable.shape_member_nor));
            mTvAnnualFee.setTextColor(getResources().getColor(R.color.gray_paragraph));
            mTvAnnualFeeAmount.setTextColor(getResources().getColor(R.color.gray_paragraph));
            mRlMonthlyFee.setBackground(getResources().getDrawable(R.drawable.shape_member_select));
            mTvMonthlyFee.setTextColor(getResources().getColor(R.color.white));
            mTvMonthlyFeeAmount.setTextColor(getResources().getColor(R.color.white));
        }
    }

    //确定
    public void determine() {
        startActivity(new Intent(MemberActivity.this, MemberSuccessActivity.class));
    }


}
