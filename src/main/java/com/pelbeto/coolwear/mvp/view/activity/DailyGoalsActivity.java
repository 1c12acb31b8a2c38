/*
 * Shows and edits five daily goals: sleep, exercise duration, steps, distance and calories. On
 * init the presenter builds its option lists, then loadData reads the saved goals through SPUtils,
 * copies them into the presenter's uSerTarget, fills the five text views and records where each
 * goal sits in its option list. Tapping a row opens a picker dialog preset to that index.
 * Confirming updates the text, the uSerTarget field and the stored index, and calls saveGoal only
 * when the goal value changed. Distance is held in meters and shown in kilometers or miles
 * depending on unitType.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.dialog.OnDoubleDialogClickListener;
import com.pelbeto.commonlib.dialog.OnSingleDialogClickListener;
import com.pelbeto.commonlib.dialog.SelectDoubleDialog;
import com.pelbeto.commonlib.dialog.SelectSingleDialog;
import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.mvp.presenter.DailyGoalsPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.viewinterface.IDailyGoalsView;

import app.text.util.TextHelpers;

/**
 * Every use of presenter casts it to DailyGoalsPresenter, which holds because createPresenter
 * builds that type; the presenter calls back through IDailyGoalsView.
 */
public class DailyGoalsActivity extends MultipleActivity implements IDailyGoalsView {


    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;

    @BindView(R.id.tv_sleepgoal_Info)
    public TextView mTvSleepgoalInfo;
    @BindView(R.id.tv_sporttime_info)
    public TextView mTvDurationInfo;
    @BindView(R.id.tv_walkstep_Info)
    public TextView mTvWalkstepInfo;
    @BindView(R.id.tv_Movingdistance_info)
    public TextView mTvMovingdistanceInfo;
    @BindView(R.id.tv_calorie_info)
    public TextView mTvCalorieInfo;

    /**
     * Each dialog is created on first use and then reused. The int fields next to it hold the
     * index the dialog opens on, and they are kept in step with the goal shown on screen.
     */
    public SelectDoubleDialog sleepDialog;
    public int sleepPosition1;
    public int sleepPosition2;
    public SelectSingleDialog walkStepDialog;
    public int stepPosition;
    public SelectDoubleDialog durationDialog;
    /**
     * loadData never sets the duration positions, so the duration picker opens on the first
     * entries until a value has been confirmed once.
     */
    public int durationPosition1 = 0;
    public int durationPosition2 = 0;
    public SelectSingleDialog distanceDialog;
    public int distancePosition = 0;
    public SelectSingleDialog caloriesDialog;
    public int caloriePosition;

    /**
     * 0 selects kilometers and any other value selects miles. It is read once in the constructor,
     * so this instance keeps the unit it started with.
     */
    public int unitType;

    public DailyGoalsActivity() {
        unitType = SPUtils.getInt("YDUnitLengthKey", 0);
    }

    /**
     * Must run after presenter.initList, because every position lookup below searches the
     * presenter's option lists.
     */
    private void loadData() {
        int goalSleep = SPUtils.getInt("goalSleep", Constants.DEFAULTVALUE.DEFAULTGOALSLEEP);
        int goalStep = SPUtils.getInt("goalStep", Constants.DEFAULTVALUE.GOALSTEP);
        int goalDistance = SPUtils.getInt("goalDistance", Constants.DEFAULTVALUE.GOALDISTANCE);
        int goalDuration = SPUtils.getInt("goalDuration", Constants.DEFAULTVALUE.GOALDURATION);
        int goalCalorie = SPUtils.getInt("goalCalorie", Constants.DEFAULTVALUE.GOALCALORIE);

        ((DailyGoalsPresenter) presenter).uSerTarget.setGoalSleep(goalSleep);
        ((DailyGoalsPresenter) presenter).uSerTarget.setGoalStep(goalStep);
        ((DailyGoalsPresenter) presenter).uSerTarget.setGoalDistance(goalDistance);
        ((DailyGoalsPresenter) presenter).uSerTarget.setGoalDuration(goalDuration);
        ((DailyGoalsPresenter) presenter).uSerTarget.setGoalCalorie(goalCalorie);

        // A zero sleep goal shows 8 hours 0 minutes and points the picker at "8"/"0", but
        // uSerTarget keeps 0. For a non-zero goal only the text is set, and sleepPosition1/2 stay
        // at their defaults.
        if (goalSleep == 0) {
            mTvSleepgoalInfo.setText(TextHelpers.newBuilderFromInt(8)
                    .append(WordUtil.getString(R.string.Comment_Hour))
                    .append(0)
                    .append(WordUtil.getString(R.string.Comment_Minute)).toString());
            refreshSleepDialog("8", "0");
        } else {
            String sleepDur = ((DailyGoalsPresenter) presenter).getSleepDur(goalSleep);
            mTvSleepgoalInfo.setText(sleepDur);
        }

        // Duration has no zero special case; the presenter formats whatever value is stored.
        String durDur = ((DailyGoalsPresenter) presenter).getDurDur(goalDuration);
        mTvDurationInfo.setText(durDur);

        // A zero step goal displays 10000 and preselects "10000", while uSerTarget still holds 0.
        if (goalStep == 0) {
            TextHelpers.appendStringToView(R.string.Comment_Step, TextHelpers.newBuilderFromInt(10000), mTvWalkstepInfo);
            refreshStepPosition("10000");
        } else {
            mTvWalkstepInfo.setText(TextHelpers.newBuilderFromInt(goalStep).append(WordUtil.getString(R.string.Comment_Step)).toString());
            refreshStepPosition(goalStep + "");
        }

        // For a zero distance the display is 5 km, or "3.1" miles (3.105 is 5 × 0.621), and the
        // picker index is looked up for "5" in either unit.
        if (goalDistance == 0) {
            if (unitType == 0) {
                TextHelpers.appendStringToView(R.string.Comment_Kilometer, TextHelpers.newBuilderFromInt(5), mTvMovingdistanceInfo);
            } else {
                mTvMovingdistanceInfo.setText(String.format("%.1f", 3.105) + WordUtil.getString(R.string.CE_unitMile));
            }
            refreshDistancePostion(5);
        } else {
            if (unitType == 0) {
                // Integer division truncates, so 5500 m shows as "5" km.
                mTvMovingdistanceInfo.setText(String.format("%d", goalDistance / 1000) + WordUtil.getString(R.string.Comment_Kilometer));
            } else {
                // Example: 4827 m gives 4.827 × 0.621 = 2.997567, shown as "3.0". The index lookup
                // below uses the integer 4827 / 1609 = 3 and searches for "3".
                mTvMovingdistanceInfo.setText(String.format("%.1f", goalDistance / 1000.0 * 0.621) + WordUtil.getString(R.string.CE_unitMile));
            }
            refreshDistancePostion(unitType == 0 ? goalDistance / 1000 : goalDistance / 1609);
        }

        // A zero calorie goal displays and preselects 1200, and uSerTarget stays 0.
        if (goalCalorie == 0) {
            TextHelpers.appendStringToView(R.string.Comment_KCAL, TextHelpers.newBuilderFromInt(1200), mTvCalorieInfo);
            refreshCaloriePosition(1200);
        } else {
            TextHelpers.appendStringToView(R.string.Comment_KCAL, TextHelpers.newBuilderFromInt(goalCalorie), mTvCalorieInfo);
            refreshCaloriePosition(goalCalorie);
        }
    }

    /**
     * clorieList holds strings, so the number is turned into its decimal text before indexOf. If
     * the value is absent (-1) or the lookup throws, the index becomes 0 and the picker opens on
     * the first entry.
     */
    private void refreshCaloriePosition(int goalCalorie) {
        try {
            caloriePosition = ((DailyGoalsPresenter) presenter).clorieList.indexOf(goalCalorie + "");
            if (caloriePosition == -1) {
                caloriePosition = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            caloriePosition = 0;
        }
    }

    private void refreshDistancePostion(int distance) {
        try {
            distancePosition = ((DailyGoalsPresenter) presenter).distanceList.indexOf(distance + "");
            if (distancePosition == -1) {
                distancePosition = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            distancePosition = 0;
        }
    }

    /**
     * Same fallback to index 0 as the calorie lookup, but with no exception guard.
     */
    private void refreshStepPosition(String step) {
        stepPosition = ((DailyGoalsPresenter) presenter).stepList.indexOf(step);
        if (stepPosition == -1)
            stepPosition = 0;
    }


    /**
     * Each call reloads the items and the preselected index, so a reused dialog opens on the
     * current goal. The first listener is cancel, which only dismisses; the second is confirm.
     */
    private void selectClorie() {
        if (caloriesDialog == null) {
            caloriesDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_SportCaloriesGoal), WordUtil.getString(R.string.Comment_KCAL));
            caloriesDialog.setContent(WordUtil.getString(R.string.CE_SetSportCaloriesGoal));
        }

        caloriesDialog.setSelectData((String[]) ((DailyGoalsPresenter) presenter).clorieList.toArray(new String[((DailyGoalsPresenter) presenter).clorieList.size()]), caloriePosition);
        caloriesDialog.setOnBtnClick((value, index) -> caloriesDialog.dismiss(),

                (value, index) -> {
                    caloriesDialog.dismiss();
                    // The text is built from the picked string. parseInt below expects clorieList
                    // entries to be plain integers and throws NumberFormatException otherwise.
                    mTvCalorieInfo.setText(TextHelpers.newBuilderFromString(value).append(getResources().getString(R.string.Comment_KCAL)).toString());
                    int before = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalCalorie();
                    ((DailyGoalsPresenter) presenter).uSerTarget.setGoalCalorie(Integer.parseInt(value));
                    refreshCaloriePostion(Integer.parseInt(value));
                    // The saved value is compared with the value captured before the change, so
                    // picking the current goal again writes nothing.
                    boolean afterChange = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalCalorie() != before;
                    if (afterChange) {
                        ((DailyGoalsPresenter) presenter).saveGoal();
                    }
                });

        caloriesDialog.show();
    }

    /**
     * Same lookup and index-0 fallback as refreshCaloriePosition, used after a confirmed pick.
     */
    private void refreshCaloriePostion(int newclorie) {
        try {
            caloriePosition = ((DailyGoalsPresenter) presenter).clorieList.indexOf(newclorie + "");
            if (caloriePosition == -1) {
                caloriePosition = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            caloriePosition = 0;
        }
    }


    /**
     * The left column is hours and the right column is minutes, taken from durationList1 and
     * durationList2.
     */
    private void selectDuration() {
        if (durationDialog == null) {
            durationDialog = DialogHelper.showSelectDoubleDialog(activityContext, WordUtil.getString(R.string.CE_SportTimeGoal),
                    WordUtil.getString(R.string.CE_SetSportTimeGoal));
        }

        durationDialog.setLeftData((String[]) ((DailyGoalsPresenter) presenter).durationList1.toArray(new String[((DailyGoalsPresenter) presenter).durationList1.size()]), durationPosition1);

        durationDialog.setRightData((String[]) ((DailyGoalsPresenter) presenter).durationList2.toArray(new String[((DailyGoalsPresenter) presenter).durationList2.size()]), durationPosition2);

        durationDialog.setOnBtnClick(
                (left, right) -> durationDialog.dismiss(),

                (left, right) -> {
                    durationDialog.dismiss();
                    mTvDurationInfo.setText(TextHelpers.newBuilderFromString(left)
                            .append(getResources().getString(R.string.Comment_Hour))
                            .append(right)
                            .append(getResources().getString(R.string.Comment_Min)).toString());

                    // timeFrom turns the hour and minute strings into the single stored duration
                    // value; the before/after comparison decides whether to save.
                    int before = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalDuration();
                    ((DailyGoalsPresenter) presenter).uSerTarget.setGoalDuration(((DailyGoalsPresenter) presenter).timeFrom(left, right));
                    // Storing the picked pair's indexes makes the next open start on this choice.
                    refreshDurationPostion(left, right);
                    boolean afterChange = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalDuration() != before;
                    if (afterChange) {
                        ((DailyGoalsPresenter) presenter).saveGoal();
                    }
                });

        durationDialog.show();
    }

    /**
     * The unit label is fixed when the dialog is first built, which matches unitType because
     * unitType never changes after construction.
     */
    private void selectMovingDistance() {
        if (distanceDialog == null) {
            distanceDialog = DialogHelper.showSelectSingleDialog(activityContext,
                    WordUtil.getString(R.string.CE_SportDistanceGoal),
                    WordUtil.getString(unitType == 0 ? R.string.Comment_Kilometer : R.string.CE_unitMile));
            distanceDialog.setContent(WordUtil.getString(R.string.CE_SetSportDistanceGoal));
        }

        distanceDialog.setSelectData((String[]) ((DailyGoalsPresenter) presenter).distanceList.toArray(new String[((DailyGoalsPresenter) presenter).distanceList.size()]), distancePosition);

        distanceDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int index) {
                distanceDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int index) {
                distanceDialog.dismiss();


                // before is in meters, like the value written below, so the comparison works in
                // either unit.
                int before = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalDistance();
                // Example: picking "5" in kilometers stores 5000, and picking "3" in miles stores
                // 3 × 1609 = 4827.
                if (unitType == 0) {
                    mTvMovingdistanceInfo.setText(TextHelpers.newBuilderFromString(value).append(getResources().getString(R.string.Comment_Kilometer)).toString());
                    ((DailyGoalsPresenter) presenter).uSerTarget.setGoalDistance(Integer.parseInt(value) * 1000);
                } else {
                    mTvMovingdistanceInfo.setText(TextHelpers.newBuilderFromString(value).append(getResources().getString(R.string.CE_unitMile)).toString());
                    // goal is stored in meters, 1609 meters per mile
                    ((DailyGoalsPresenter) presenter).uSerTarget.setGoalDistance(Integer.parseInt(value) * 1609);
                }


                // The index is looked up by the picked number in its displayed unit, the same form
                // loadData uses.
                refreshDistanceFor(DailyGoalsActivity.this, Integer.parseInt(value));
                boolean afterChange = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalDistance() != before;
                if (afterChange) {
                    ((DailyGoalsPresenter) presenter).saveGoal();
                }

            }
        });

        distanceDialog.show();
    }

    /**
     * Hours come from sleepData1 and minutes from sleepData2, and each open presets them from
     * sleepPosition1/2.
     */
    private void selectSleep() {
        if (sleepDialog == null) {
            sleepDialog = DialogHelper.showSelectDoubleDialog(this, getResources().getString(R.string.CE_SportSleepGoal),
                    WordUtil.getString(R.string.CE_SetSportSleepGoal));
        }

        sleepDialog.setLeftData((String[]) ((DailyGoalsPresenter) presenter).sleepData1.toArray(new String[((DailyGoalsPresenter) presenter).sleepData1.size()]), sleepPosition1);
        sleepDialog.setRightData((String[]) ((DailyGoalsPresenter) presenter).sleepData2.toArray(new String[((DailyGoalsPresenter) presenter).sleepData2.size()]), sleepPosition2);

        sleepDialog.setOnBtnClick(new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String left, String right) {
                sleepDialog.dismiss();
            }
        }, new OnDoubleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String left, String right) {
                sleepDialog.dismiss();
                mTvSleepgoalInfo.setText(TextHelpers.newBuilderFromString(left)
                        .append(getResources().getString(R.string.Comment_Hour))
                        .append(right)
                        .append(getResources().getString(R.string.Comment_Min)).toString());

                // The sleep goal is stored through the same timeFrom conversion as duration, and
                // saveGoal runs only if the combined value changed.
                int before = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalSleep();
                ((DailyGoalsPresenter) presenter).uSerTarget.setGoalSleep(((DailyGoalsPresenter) presenter).timeFrom(left, right));
                refreshSleepDialog(left, right);
                boolean afterChange = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalSleep() != before;
                if (afterChange) {
                    ((DailyGoalsPresenter) presenter).saveGoal();
                }
            }
        });

        sleepDialog.show();
    }

    /**
     * The step picker follows the same pattern: a lazily built dialog that is refilled and
     * preselected on every open.
     */
    private void selectWalkSteps() {
        if (walkStepDialog == null) {
            walkStepDialog = DialogHelper.showSelectSingleDialog(activityContext, WordUtil.getString(R.string.CE_GoalStep), WordUtil.getString(R.string.Comment_Step));
            walkStepDialog.setContent(WordUtil.getString(R.string.CE_SelectStep));
        }

        walkStepDialog.setSelectData((String[]) ((DailyGoalsPresenter) presenter).stepList.toArray(new String[((DailyGoalsPresenter) presenter).stepList.size()]), stepPosition);
        walkStepDialog.setOnBtnClick(new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int index) {
                walkStepDialog.dismiss();
            }
        }, new OnSingleDialogClickListener() {
            @Override
            public void onDialogBtnClick(String value, int index) {
                walkStepDialog.dismiss();

                mTvWalkstepInfo.setText(TextHelpers.newBuilderFromString(value).append(getResources().getString(R.string.Comment_Step)).toString());


                int before = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalStep();
                ((DailyGoalsPresenter) presenter).uSerTarget.setGoalStep(Integer.parseInt(value));
                // The static helper forwards to refreshStepPostion, which resets stepPosition to
                // the picked entry, or to 0 if it is missing.
                refreshStepFor(DailyGoalsActivity.this, value);
                boolean afterChange = ((DailyGoalsPresenter) presenter).uSerTarget.getGoalStep() != before;
                if (afterChange) {
                    ((DailyGoalsPresenter) presenter).saveGoal();
                }
            }
        });

        walkStepDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dailygoals;
    }


    @Override
    public BasePresenter createPresenter() {
        return new DailyGoalsPresenter<>(this);
    }

    @Override
    public View getTitleBarView() {
        return llTitle;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        // These two accessors return the activity and context references kept by MultipleActivity.
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // super.initViews runs first. initList must then come before loadData, because loadData's
        // index lookups need the lists to be filled.
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.CE_DailyGoal));

        ((DailyGoalsPresenter) presenter).initList();
        loadData();
    }

    @Override
    public void onBackPressed() {
        // saveGoal runs here on every back press, whether or not anything changed, after the base
        // back handling.
        super.onBackPressed();

        ((DailyGoalsPresenter) presenter).saveGoal();
    }

    @Override
    @OnClick({R.id.ll_sleep, R.id.ll_walksteps, R.id.ll_Movingdistance, R.id.ll_sporttime, R.id.ll_calorie})
    public void onClick(View v) {
        // Base handling runs first; ids outside the five rows fall through the switch with no
        // effect.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ll_sleep:
                selectSleep();
                break;
            case R.id.ll_walksteps:
                selectWalkSteps();
                break;
            case R.id.ll_Movingdistance:
                selectMovingDistance();
                break;
            case R.id.ll_sporttime:
                selectDuration();
                break;
            case R.id.ll_calorie:
                selectClorie();
                break;
        }
    }

    /**
     * Positions are the indexes of the hour and minute strings in the presenter's sleep lists,
     * with no fallback when a string is missing.
     */
    @Override
    public void refreshSleepDialog(String left, String right) {
        sleepPosition1 = ((DailyGoalsPresenter) presenter).sleepData1.indexOf(left);
        sleepPosition2 = ((DailyGoalsPresenter) presenter).sleepData2.indexOf(right);
    }

    /**
     * Uses the same index lookup as the sleep positions, applied to the duration lists.
     */
    @Override
    public void refreshDurationPostion(String left, String right) {
        durationPosition1 = ((DailyGoalsPresenter) presenter).durationList1.indexOf(left + "");
        durationPosition2 = ((DailyGoalsPresenter) presenter).durationList2.indexOf(right + "");
    }

    /**
     * A static entry point that lets the anonymous listener reach the private index update through
     * an explicit activity reference.
     */
    public static void refreshDistanceFor(DailyGoalsActivity view, int goalDistance) {
        view.refreshDistancePostion(goalDistance);
    }

    public static void refreshStepFor(DailyGoalsActivity view, String stepCount) {
        view.refreshStepPostion(stepCount);
    }

    /**
     * Identical to refreshStepPosition: a missing step string maps to index 0.
     */
    private void refreshStepPostion(String newStep) {
        stepPosition = ((DailyGoalsPresenter) presenter).stepList.indexOf(newStep);
        if (stepPosition == -1)
            stepPosition = 0;
    }
}
