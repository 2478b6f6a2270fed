/*
 * Stand-in for the Stepstone material-stepper library (com.stepstone.stepper), which no package
 * registry this project can reach serves. Written for this project from the way the app calls it;
 * it is not the library's code and offers only the members the app uses.
 */
package com.stepstone.stepper;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one step of an {@link AbstractFragmentStepAdapter} at a time: a title line with the step's
 * {@link StepViewModel} title, the step's fragment in a container below it, and a row of buttons
 * "Back" (not on the first step), "Next" (on all but the last step) and "Complete" (on the last step).
 *
 * <p>Next and Complete first call the current step's {@link Step#verifyStep()}. A non-null error goes
 * to the step's {@code onError} and to the listener's {@code onError}, and the layout stays. Otherwise
 * a {@link BlockingStep} gets {@code onNextClicked} / {@code onCompleteClicked} with a callback and the
 * layout moves only when the step calls {@code goToNextStep()} / {@code complete()}; a plain
 * {@link Step} moves (or completes) at once. Back on a BlockingStep calls {@code onBackClicked} and
 * moves on {@code goToPrevStep()}; on a plain step it moves at once; on the first step it calls the
 * listener's {@code onReturn()}. After every move the new step's {@code onSelected()} and the
 * listener's {@code onStepSelected(position)} are called.
 *
 * <p>Step fragments are created and added once the layout has been laid out for the first time, as a
 * pager creates its pages, so an adapter replaced before that (for example one set in onCreateView and
 * replaced in onResume) never creates its steps. They are added through the adapter's fragment manager
 * into a container inside this layout and are hidden and shown, never recreated,
 * while the adapter stays the same, so state kept in them survives moving between steps. Setting a new
 * adapter removes the previous adapter's fragments from this layout. Every layout's container has the
 * same id (made once with {@link View#generateViewId()}), as a pager's id comes from its layout, so a
 * fragment manager that brings back pages for a rebuilt view finds their container; the adapter set
 * on the rebuilt layout replaces those pages. When a fragment manager is in the
 * middle of its own transactions (for example while it dispatches onResume), the fragment work is done
 * right after, from the main looper.
 */
public class StepperLayout extends LinearLayout {

    /** Receives what happens in the layout. */
    public interface StepperListener {

        /** Complete was pressed on the last step and the step completed. */
        void onCompleted(View completeButton);

        /** The current step's {@code verifyStep()} returned this error. */
        void onError(VerificationError verificationError);

        /** The layout moved to this step. */
        void onStepSelected(int newStepPosition);

        /** Back was pressed on the first step. */
        void onReturn();
    }

    /** Handed to {@link BlockingStep#onNextClicked}; works once, and only while its step is current. */
    public final class OnNextClickedCallback {
        private final Token token;

        private OnNextClickedCallback(Token token) {
            this.token = token;
        }

        /** Moves to the next step. */
        public void goToNextStep() {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (token.use()) {
                        moveTo(token.position + 1);
                    }
                }
            });
        }
    }

    /** Handed to {@link BlockingStep#onCompleteClicked}; works once, and only while its step is current. */
    public final class OnCompleteClickedCallback {
        private final Token token;

        private OnCompleteClickedCallback(Token token) {
            this.token = token;
        }

        /** Finishes the stepper: the listener's {@code onCompleted(completeButton)} is called. */
        public void complete() {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (token.use()) {
                        notifyCompleted();
                    }
                }
            });
        }
    }

    /** Handed to {@link BlockingStep#onBackClicked}; works once, and only while its step is current. */
    public final class OnBackClickedCallback {
        private final Token token;

        private OnBackClickedCallback(Token token) {
            this.token = token;
        }

        /** Moves to the previous step. */
        public void goToPrevStep() {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (token.use()) {
                        goBackFrom(token.position);
                    }
                }
            });
        }
    }

    /** Ties a callback to the adapter and step it was made for. */
    private final class Token {
        final AbstractFragmentStepAdapter adapter;
        final int position;
        private boolean used;

        Token(AbstractFragmentStepAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        /** True the first time it is called while the layout still shows this step. */
        boolean use() {
            if (used || adapter != StepperLayout.this.adapter || position != currentPosition) {
                return false;
            }
            used = true;
            return true;
        }
    }

    private static final int SYNC_DONE = 0;
    private static final int SYNC_BUSY = 1;
    private static final int SYNC_WAIT_FOR_ATTACH = 2;
    private static final int MAX_DEFERRED_SYNCS = 10;
    private static final int STEP_CONTAINER_ID = View.generateViewId();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable deferredSync = new Runnable() {
        @Override
        public void run() {
            syncScheduled = false;
            int result = trySyncFragments();
            if (result == SYNC_BUSY && deferredSyncs < MAX_DEFERRED_SYNCS) {
                deferredSyncs++;
                scheduleSync();
            }
        }
    };

    private TextView titleView;
    private FrameLayout stepContainer;
    private Button backButton;
    private Button nextButton;
    private Button completeButton;

    @Nullable
    private AbstractFragmentStepAdapter adapter;
    /** Steps the current adapter has created, by position. */
    private final SparseArray<Step> createdSteps = new SparseArray<>();
    /** Fragments this layout has added to its container and not removed yet. */
    private final List<Fragment> placedFragments = new ArrayList<>();
    private int currentPosition;
    @Nullable
    private StepperListener listener;
    private boolean syncScheduled;
    private int deferredSyncs;
    /** True once the layout has been laid out; steps are created only from then on. */
    private boolean laidOut;

    public StepperLayout(Context context) {
        super(context);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int padding = dp(16);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        stepContainer = new FrameLayout(context);
        stepContainer.setId(STEP_CONTAINER_ID);
        addView(stepContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(HORIZONTAL);
        buttonRow.setGravity(Gravity.CENTER_VERTICAL);
        buttonRow.setPadding(padding / 2, 0, padding / 2, 0);

        backButton = makeButton(context, "Back");
        nextButton = makeButton(context, "Next");
        completeButton = makeButton(context, "Complete");

        buttonRow.addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        buttonRow.addView(new View(context), new LayoutParams(0, 0, 1f));
        buttonRow.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        buttonRow.addView(completeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(buttonRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedInLayout();
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextPressedInLayout();
            }
        });
        completeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCompletePressedInLayout();
            }
        });

        updateChrome();
    }

    private static Button makeButton(Context context, String text) {
        Button button = new Button(context);
        button.setId(View.generateViewId());
        button.setText(text);
        button.setVisibility(GONE);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- public API used by the app

    /**
     * Shows the first step of this adapter. Fragments of an earlier adapter are removed from this
     * layout; the new adapter's steps are created when first shown, and not before the layout's
     * first layout pass.
     */
    public void setAdapter(@NonNull AbstractFragmentStepAdapter stepAdapter) {
        adapter = stepAdapter;
        createdSteps.clear();
        currentPosition = 0;
        deferredSyncs = 0;
        updateChrome();
        if (laidOut) {
            requestSyncFragments();
        } else {
            requestLayout();
        }
    }

    public void setListener(@Nullable StepperListener stepperListener) {
        listener = stepperListener;
    }

    /**
     * Accepted for the callers. This layout keeps every step fragment it has shown alive (hidden)
     * until the adapter is replaced, so the limit does not change anything.
     */
    public void setOffscreenPageLimit(int limit) {
        // Nothing to do: steps are never dropped while their adapter is set.
    }

    // ------------------------------------------------------------------------- button handling

    private void onNextPressedInLayout() {
        final Step step = stepAt(currentPosition);
        if (!verify(step)) {
            return;
        }
        Token token = new Token(adapter, currentPosition);
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(new OnNextClickedCallback(token));
        } else if (token.use()) {
            moveTo(token.position + 1);
        }
    }

    private void onCompletePressedInLayout() {
        final Step step = stepAt(currentPosition);
        if (!verify(step)) {
            return;
        }
        Token token = new Token(adapter, currentPosition);
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback(token));
        } else if (token.use()) {
            notifyCompleted();
        }
    }

    private void onBackPressedInLayout() {
        if (adapter == null) {
            return;
        }
        if (currentPosition == 0) {
            if (listener != null) {
                listener.onReturn();
            }
            return;
        }
        Step step = stepAt(currentPosition);
        Token token = new Token(adapter, currentPosition);
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback(token));
        } else if (token.use()) {
            goBackFrom(token.position);
        }
    }

    /** Returns true when the step may be left; otherwise reports the error and returns false. */
    private boolean verify(@Nullable Step step) {
        if (adapter == null) {
            return false;
        }
        if (step == null) {
            return true;
        }
        VerificationError error = step.verifyStep();
        if (error == null) {
            return true;
        }
        step.onError(error);
        if (listener != null) {
            listener.onError(error);
        }
        return false;
    }

    private void goBackFrom(int position) {
        if (position <= 0) {
            if (listener != null) {
                listener.onReturn();
            }
        } else {
            moveTo(position - 1);
        }
    }

    private void notifyCompleted() {
        if (listener != null) {
            listener.onCompleted(completeButton);
        }
    }

    private void moveTo(int newPosition) {
        if (adapter == null || newPosition < 0 || newPosition >= adapter.getCount()) {
            return;
        }
        AbstractFragmentStepAdapter movedAdapter = adapter;
        currentPosition = newPosition;
        updateChrome();
        requestSyncFragments();
        Step step = stepAt(newPosition);
        if (step != null) {
            step.onSelected();
        }
        if (listener != null && movedAdapter == adapter && newPosition == currentPosition) {
            listener.onStepSelected(newPosition);
        }
    }

    private void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    // ------------------------------------------------------------------------ steps and chrome

    @Nullable
    private Step stepAt(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        Step step = createdSteps.get(position);
        if (step == null) {
            step = adapter.createStep(position);
            if (step != null) {
                createdSteps.put(position, step);
            }
        }
        return step;
    }

    private void updateChrome() {
        int count = adapter == null ? 0 : adapter.getCount();
        boolean showing = currentPosition >= 0 && currentPosition < count;
        backButton.setVisibility(showing && currentPosition > 0 ? VISIBLE : GONE);
        nextButton.setVisibility(showing && currentPosition < count - 1 ? VISIBLE : GONE);
        completeButton.setVisibility(showing && currentPosition == count - 1 ? VISIBLE : GONE);

        CharSequence title = null;
        if (showing) {
            StepViewModel viewModel = adapter.getViewModel(currentPosition);
            if (viewModel != null) {
                title = viewModel.getTitle();
            }
        }
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    // ----------------------------------------------------------------------- fragment handling

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && laidOut) {
            requestSyncFragments();
        }
    }

    /** The first layout pass creates the current step, from the main looper (not inside layout). */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            laidOut = true;
            if (adapter != null) {
                scheduleSync();
            }
        }
    }

    private void requestSyncFragments() {
        if (trySyncFragments() == SYNC_BUSY) {
            scheduleSync();
        }
    }

    private void scheduleSync() {
        if (!syncScheduled) {
            syncScheduled = true;
            mainHandler.post(deferredSync);
        }
    }

    /**
     * Makes the fragment managers match what the layout shows: the current step's fragment added to
     * this layout's container through the adapter's fragment manager and shown, the current adapter's
     * other fragments hidden, and fragments of earlier adapters removed from the container.
     */
    private int trySyncFragments() {
        FragmentManager target = adapter == null ? null : adapter.getFragmentManager();
        if (target != null && target.isDestroyed()) {
            target = null;
        }
        Fragment current = target == null ? null : asFragment(stepAt(currentPosition));
        List<Fragment> wanted = new ArrayList<>();
        for (int i = 0; i < createdSteps.size(); i++) {
            Fragment fragment = asFragment(createdSteps.valueAt(i));
            if (fragment != null && target != null && !wanted.contains(fragment)) {
                wanted.add(fragment);
            }
        }

        // No fragment manager involved may be running its own transactions right now.
        Map<FragmentManager, Boolean> involved = new IdentityHashMap<>();
        if (target != null) {
            involved.put(target, Boolean.TRUE);
        }
        for (Fragment fragment : placedFragments) {
            addManagerOf(fragment, involved);
        }
        addManagerOf(current, involved);
        for (FragmentManager manager : involved.keySet()) {
            try {
                manager.executePendingTransactions();
            } catch (IllegalStateException busy) {
                return SYNC_BUSY;
            }
        }
        if (current != null && !containerReachable(target)) {
            return SYNC_WAIT_FOR_ATTACH;
        }

        int containerId = stepContainer.getId();

        // 1. Remove fragments that no longer belong in this container, and the current fragment if it
        //    sits in another manager or container (it is added again below).
        Map<FragmentManager, List<Fragment>> removals = new IdentityHashMap<>();
        List<Fragment> candidates = new ArrayList<>(placedFragments);
        if (current != null && !candidates.contains(current)) {
            candidates.add(current);
        }
        if (target != null) {
            for (Fragment fragment : target.getFragments()) {
                if (fragment != null && fragment.getId() == containerId && !candidates.contains(fragment)) {
                    candidates.add(fragment);
                }
            }
        }
        for (Fragment fragment : candidates) {
            FragmentManager manager = fragment.getFragmentManager();
            if (manager == null || manager.isDestroyed() || !fragment.isAdded()) {
                placedFragments.remove(fragment);
                continue;
            }
            boolean inThisContainer = manager == target && fragment.getId() == containerId;
            if (fragment != current && fragment.getId() != containerId) {
                // Taken over by another container since; leave it there.
                placedFragments.remove(fragment);
                continue;
            }
            boolean remove;
            if (fragment == current) {
                remove = !inThisContainer;
            } else {
                remove = !wanted.contains(fragment) || manager != target;
            }
            if (remove) {
                List<Fragment> list = removals.get(manager);
                if (list == null) {
                    list = new ArrayList<>();
                    removals.put(manager, list);
                }
                list.add(fragment);
                placedFragments.remove(fragment);
            }
        }
        for (Map.Entry<FragmentManager, List<Fragment>> entry : removals.entrySet()) {
            FragmentTransaction transaction = entry.getKey().beginTransaction();
            for (Fragment fragment : entry.getValue()) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }

        if (target == null) {
            return SYNC_DONE;
        }

        // 2. Add or show the current fragment and hide the adapter's other fragments.
        FragmentTransaction transaction = target.beginTransaction();
        boolean changed = false;
        if (current != null) {
            if (current.getFragmentManager() == null) {
                transaction.add(containerId, current);
                changed = true;
            }
            if (current.isHidden()) {
                transaction.show(current);
                changed = true;
            }
            if (!placedFragments.contains(current)) {
                placedFragments.add(current);
            }
        }
        for (Fragment fragment : wanted) {
            if (fragment != current && fragment.getFragmentManager() == target
                    && fragment.getId() == containerId && fragment.isAdded() && !fragment.isHidden()) {
                transaction.hide(fragment);
                changed = true;
            }
        }
        if (changed) {
            transaction.commitNowAllowingStateLoss();
        }
        deferredSyncs = 0;
        return SYNC_DONE;
    }

    private static void addManagerOf(@Nullable Fragment fragment, Map<FragmentManager, Boolean> into) {
        if (fragment == null) {
            return;
        }
        FragmentManager manager = fragment.getFragmentManager();
        if (manager != null && !manager.isDestroyed()) {
            into.put(manager, Boolean.TRUE);
        }
    }

    @Nullable
    private static Fragment asFragment(@Nullable Step step) {
        if (step == null) {
            return null;
        }
        if (!(step instanceof Fragment)) {
            throw new IllegalStateException("Step " + step.getClass().getName()
                    + " is not an android.support.v4.app.Fragment");
        }
        return (Fragment) step;
    }

    /**
     * An activity's own fragment manager looks the container up in the activity's views, so the
     * layout must be among them first. A child fragment manager looks it up in its parent fragment's
     * view, which holds this layout when the parent set the adapter from its onCreateView.
     */
    private boolean containerReachable(FragmentManager target) {
        FragmentActivity activity = findActivity(getContext());
        if (activity != null && target == activity.getSupportFragmentManager()) {
            return activity.findViewById(stepContainer.getId()) != null;
        }
        return true;
    }

    @Nullable
    private static FragmentActivity findActivity(Context context) {
        while (context != null) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
