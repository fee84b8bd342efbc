/*
 * Collects the calendar tab's views: calendar widgets, month navigation, a spinner, the diary list
 * and text labels. The constructor stores each reference once. inflate forwards inflater, parent
 * and attach flag to a singleton inflater object and casts the result, and getRoot returns the
 * root.
 */
package com.selbero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import app.calendar.FragmentCalendarBindingInflater;

/** View binding of fragment_calendar; inflate logic in FragmentCalendarBindingInflater. */
public final class FragmentCalendarBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * calendarLayout and calendarView come from the same calendar library but are separate fields;
     * this class wires neither to the other or to rvDiaries.
     */
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrevious;
    /**
     * SpinKit loading indicator; its visibility is not changed here.
     */
    public final SpinKitView progressBar;
    public final RecyclerView rvDiaries;
    public final AppCompatTextView tvCreateDiary;
    public final AppCompatTextView tvMonth;
    /**
     * Typed as a plain View, so text methods need a cast by the caller.
     */
    public final View tvTotalDiaries;

    /**
     * The constructor makes no null checks and keeps each argument as given, in this parameter
     * order.
     */
    public FragmentCalendarBinding(ConstraintLayout root, CalendarLayout calendarLayout, CalendarView calendarView,
                                   AppCompatImageView ivNext, AppCompatImageView ivPrevious, SpinKitView progressBar,
                                   RecyclerView rvDiaries, AppCompatTextView tvCreateDiary, AppCompatTextView tvMonth,
                                   View tvTotalDiaries) {
        this.root = root;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.progressBar = progressBar;
        this.rvDiaries = rvDiaries;
        this.tvCreateDiary = tvCreateDiary;
        this.tvMonth = tvMonth;
        this.tvTotalDiaries = tvTotalDiaries;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Arguments pass through unchanged; a wrong result type throws ClassCastException at the cast.
     */
    public static FragmentCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentCalendarBinding) FragmentCalendarBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
