/*
 * Holds one of several unrelated roles in a single class, chosen by the constructor and recorded
 * in kind. The roles are a diary DAO over Database and RoomCoroutines (5), an asset holder built
 * from a drawable callback (4), a reveal drawing helper for a RevealView (1), a start and end
 * layout driver for a MotionLayout (0), a holder of value factories (6), a font request
 * description (2), and a separator-joined string queue read from SharedPreferences (3). The five
 * Object fields mean different things per role, and each method casts them to the types its own
 * role stores, so calling a method on an object built for another role fails with a
 * ClassCastException. In the reveal role, setColor2, setDrawable and setPosition store new values
 * and invalidate the view so that draw2 repaints with them. In the layout role, onMeasure runs
 * measureChildren, and layoutChildren builds one motion record per child.
 */
package app.diary.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.work.E_2;

import async.SuspendContinuation;
import com.fenrelix.data.source.local.dao.DiaryDao;
import com.fenrelix.data.source.local.enitities.DiaryEntity;
import constraints.LayoutConstraints;
import constraints.MotionSpec;
import constraints.ViewConstraint;
import coroutines.AppScope;
import coroutines.CancellableTask;
import coroutines.Dispatcher;
import coroutines.Launcher;
import db.CursorColumns;
import app.data.diary.DiaryQuery;
import app.data.diary.DiaryWriter;
import easing.EasingCurve;
import app.animation.MultiValueFactory;
import app.animation.SingleValueFactory;
import flows.DataFlow;
import flows.WrappedFlow;
import intrinsics.SuspendMarker;
import jobs.IdTask;
import logging.LogUtil;
import reveal.RevealInfo;
import reveal.RevealView;
import room.Database;
import room.QueryBlock;
import room.QueryFlowSource;
import room.RoomCoroutines;
import room.SqlQuery;
import room.TransactionElement;
import support.CancelHandler;
import support.ContextChecks;
import tasks.DaoTask;
import app.ads.util.AdUtils;
import app.ads.util.DiaryEntityInserter;
import app.ads.util.DiaryEntityUpsert;
import app.ads.util.DiaryStore;
import util.SharedStatement;
import widgets.Widget;
import widgets.WidgetContainer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DiaryDaoImpl implements DiaryDao {
    // selects which role this instance serves; set by the constructor used
    public final int kind;
    /**
     * These are untyped slots whose meaning depends on kind. For example, database is the Database
     * for kind 5, the RevealView for kind 1, the start WidgetContainer for kind 0, and the
     * SharedPreferences for kind 3.
     */
    public final Object database, view, paint;
    /**
     * Unlike the final slots, these are replaced after construction: setPosition rewrites state,
     * and setDrawable rewrites owner.
     */
    public Object state;
    public Object owner;

    /**
     * This is the only constructor whose object can serve the DiaryDao methods below, since they
     * cast database to Database.
     */
    public DiaryDaoImpl(Database database) {
        this.kind = 5;
        this.database = database;
        this.view = new DiaryEntityInserter(database, 7);
        this.paint = new DiaryEntityUpsert(database, 1);
        this.state = new SharedStatement(database, 20);
        this.owner = new SharedStatement(database, 21);
    }

    /**
     * For kind 4, state receives the AssetManager of the callback's context when the callback is a
     * View. Otherwise only a warning is logged and state stays null, so asset reads need a View
     * host. The two maps start empty, and owner is the ".ttf" suffix string.
     */
    public DiaryDaoImpl(Drawable.Callback callback) {
        this.kind = 4;
        this.database = new DiaryStore(14, false);
        this.view = new HashMap();
        this.paint = new HashMap();
        this.owner = ".ttf";
        if (!(callback instanceof View)) {
            LogUtil.warn("LottieDrawable must be inside of a view for images to work.");
            this.state = null;
        } else {
            this.state = ((View) callback).getContext().getAssets();
        }
    }

    /**
     * The same RevealView object is stored as database and, cast to View, as view, so it must be a
     * View. setWillNotDraw(false) lets the view's own drawing run. paint starts with color 0,
     * whose alpha is 0, so draw2 skips the overlay rectangle until setColor2 sets a visible color.
     * state and owner are not assigned here and start as null.
     */
    public DiaryDaoImpl(RevealView database) {
        Paint paint = new Paint(1);
        this.kind = 1;
        this.database = database;
        this.view = (View) database;
        ((View) view).setWillNotDraw(false);
        new Path();
        new Paint(7);
        this.paint = paint;
        paint.setColor(0);
    }

    /**
     * Both widget containers start empty. paint and state, later read as start and end
     * LayoutConstraints, start null, so layoutChildren and measureChildren skip or simplify that
     * side until they are set.
     */
    public DiaryDaoImpl(MotionLayout motionLayout) {
        this.kind = 0;
        this.owner = motionLayout;
        this.database = new WidgetContainer();
        this.view = new WidgetContainer();
        this.paint = null;
        this.state = null;
    }

    /**
     * Stores the five factories as given, with no null checks.
     */
    public DiaryDaoImpl(MultiValueFactory database, SingleValueFactory view, SingleValueFactory paint, SingleValueFactory state, SingleValueFactory owner) {
        this.kind = 6;
        this.database = database;
        this.view = view;
        this.paint = paint;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Throws NullPointerException when str, str2 or list is null, while str3 may be null. owner
     * joins the three strings with hyphens: ("a", "b", "c") gives "a-b-c", and a null str3 gives
     * "a-b-null".
     */
    public DiaryDaoImpl(String str, String str2, String str3, List<List<byte[]>> list) {
        this.kind = 2;
        Objects.requireNonNull(str);
        this.database = str;
        Objects.requireNonNull(str2);
        this.view = str2;
        this.paint = str3;
        Objects.requireNonNull(list);
        this.state = list;
        this.owner = str + "-" + str2 + "-" + str3;
    }

    /**
     * The queue starts empty. view holds the preferences key and paint holds the item separator,
     * which loadOperationQueue reads back.
     */
    public DiaryDaoImpl(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledExecutor) {
        this.kind = 3;
        this.state = new ArrayDeque();
        this.database = sharedPreferences;
        this.view = "topic_operation_queue";
        this.paint = ",";
        this.owner = scheduledExecutor;
    }

    /**
     * Builds the queue object and fills it from the saved string. The fill runs under the deque's
     * own lock, so other code touching the deque should hold the same lock.
     */
    public static DiaryDaoImpl loadOperationQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledExecutor) {
        DiaryDaoImpl diaryStore = new DiaryDaoImpl(sharedPreferences, scheduledExecutor);
        synchronized (diaryStore.state) {
            ((ArrayDeque) diaryStore.state).clear();
            // A missing key yields the empty default, which leaves the queue empty.
            String string = ((SharedPreferences) diaryStore.database).getString((String) diaryStore.view, "");
            // A saved string with no comma at all is ignored, and the queue stays empty.
            if (!TextUtils.isEmpty(string) && string.contains((String) diaryStore.paint)) {

                // Limit -1 keeps trailing empty pieces, and the loop below drops them. For
                // example, "a,,b," splits into a, empty, b and empty, and only a and b are queued,
                // in that order.
                String[] split = string.split((String) diaryStore.paint, -1);
                if (split.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str : split) {
                    if (!TextUtils.isEmpty(str)) {
                        ((ArrayDeque) diaryStore.state).add(str);
                    }
                }
            }
        }
        return diaryStore;
    }

    /**
     * Matches by reference, checking the container itself first and then only its direct children,
     * not grandchildren. Returns null when nothing matches.
     */
    public static Widget findWidget(WidgetContainer container, View view) {
        if (container.companion == view) {
            return container;
        }
        ArrayList children = container.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Widget widget = (Widget) children.get(i);
            if (widget.companion == view) {
                return widget;
            }
        }
        return null;
    }


    public final void draw2(Canvas canvas) {
        boolean z = !((RevealInfo) this.state == null || ((RevealInfo) this.state).radius == Float.MAX_VALUE);
        // paint is the overlay paint set through setColor2. The content is drawn first, so the
        // overlay rectangle and drawable land on top of it.
        Paint paint = (Paint) this.paint;
        if (z) {
            ((RevealView) this.database).drawContent(canvas);
            // A fully transparent color, including the initial 0, skips the full-size rectangle
            // entirely.
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0, 0, ((View) this.view).getWidth(), ((View) this.view).getHeight(), paint);
            }
        } else {
            ((RevealView) this.database).drawContent(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0, 0, ((View) this.view).getWidth(), ((View) this.view).getHeight(), paint);
            }
        }
        // The drawable is drawn only when both the drawable and the reveal position exist.
        if (((Drawable) this.owner) != null && (RevealInfo) this.state != null) {
            Rect bounds = ((Drawable) this.owner).getBounds();

            // Offsets so that the drawable's bounds are centered on the reveal center. With bounds
            // 40 by 20 and center (100, 50), the canvas moves by (80, 40).
            float f = ((RevealInfo) this.state).centerX - (bounds.width() / 2.0f);
            float f2 = ((RevealInfo) this.state).centerY - (bounds.height() / 2.0f);

            canvas.translate(f, f2);
            ((Drawable) this.owner).draw(canvas);
            // Undoes the translation so later drawing on this canvas is unaffected.
            canvas.translate(-f, -f2);
        }
    }

    /**
     * Works in three passes over the children. The first creates a ViewMotion for each child. The
     * second fills start and end points from the start and end constraints. The third links
     * anchored children. The last pass needs every ViewMotion to exist, which is why it cannot be
     * merged into the first.
     */
    public final void layoutChildren() {
        MotionLayout motionLayout = (MotionLayout) owner;
        int childCount = motionLayout.getChildCount();
        // Records from any earlier layout are dropped here. Each child view is then put into z
        // with its new ViewMotion.
        motionLayout.z.clear();
        SparseArray sparseArray = new SparseArray();
        int[] ids = new int[childCount];
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = motionLayout.getChildAt(i2);
            ViewMotion viewMotion = new ViewMotion(childAt);
            ids[i2] = childAt.getId();
            sparseArray.put(childAt.getId(), viewMotion);
            motionLayout.z.put(childAt, viewMotion);
        }

        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt2 = motionLayout.getChildAt(i3);
            ViewMotion viewMotion2 = (ViewMotion) motionLayout.z.get(childAt2);
            if (viewMotion2 != null) {
                // The start side runs only when start constraints are set in paint, and it looks
                // the child up in the start container held in database.
                if (this.paint != null) {
                    Widget findWidget = DiaryDaoImpl.findWidget((WidgetContainer) this.database, childAt2);
                    if (findWidget != null) {
                        Rect rect = MotionLayout.p(motionLayout, findWidget);
                        LayoutConstraints startConstraints = (LayoutConstraints) this.paint;
                        int width = motionLayout.getWidth();
                        int height = motionLayout.getHeight();
                        int i11 = startConstraints.rotation;
                        // A non-zero rotation passes the rectangle and the layout's size to
                        // rotateRect, which writes into the record's rotatedRect.
                        if (i11 != 0) {
                            ViewMotion.rotateRect(rect, viewMotion2.rotatedRect, i11, width, height);
                        }
                        MotionPoint motionPoint = viewMotion2.startPoint;
                        // The start point sits at time and position 0, and the end point below at
                        // 1.
                        motionPoint.time = 0.0f;
                        motionPoint.position = 0.0f;
                        viewMotion2.readView(motionPoint);
                        motionPoint.setBounds(rect.left, rect.top, rect.width(), rect.height());
                        ViewConstraint constraint = startConstraints.getConstraint(viewMotion2.viewId);
                        motionPoint.applyConstraint(constraint);
                        MotionSpec motionSpec = constraint.motion;
                        viewMotion2.stagger = motionSpec.stagger;
                        viewMotion2.startAttributes.setState(rect, startConstraints, i11, viewMotion2.viewId);
                        viewMotion2.pivotTarget = constraint.transform.pivotTarget;
                        viewMotion2.quantizeSteps = motionSpec.quantizeSteps;
                        viewMotion2.quantizePhase = motionSpec.quantizePhase;
                        Context context = viewMotion2.view.getContext();
                        // The easing type picks the interpolator. Type -2 loads easingResId as a
                        // resource, -1 parses easingString into an EasingCurve, and 0, 1, 2, 4 and
                        // 5 build the fixed interpolators. Any other value, such as 3, leaves it
                        // null. For example, type 4 gives a BounceInterpolator.
                        int i12 = motionSpec.easingType;
                        String str = motionSpec.easingString;
                        int i13 = motionSpec.easingResId;
                        Interpolator interpolator = null;
                        if (i12 != -2) {
                            if (i12 != -1) {
                                if (i12 != 0) {
                                    if (i12 != 1) {
                                        if (i12 != 2) {
                                            if (i12 != 4) {
                                                if (i12 == 5) {
                                                    interpolator = new OvershootInterpolator();
                                                }
                                            } else {
                                                interpolator = new BounceInterpolator();
                                            }
                                        } else {
                                            interpolator = new DecelerateInterpolator();
                                        }
                                    } else {
                                        interpolator = new AccelerateInterpolator();
                                    }
                                } else {
                                    interpolator = new AccelerateDecelerateInterpolator();
                                }
                            } else {
                                EasingCurve easing = EasingCurve.parse(str);
                                interpolator = new EasingInterpolator(easing);
                            }
                        } else {
                            interpolator = AnimationUtils.loadInterpolator(context, i13);
                        }
                        viewMotion2.quantizeInterpolator = interpolator;
                    } else if (motionLayout.J != 0) {
                        Log.e("MotionLayout", AdUtils.callerLocation() + "no widget for  " + AdUtils.viewName(childAt2) + " (" + childAt2.getClass().getName() + ")");
                    }
                }
                // The end side mirrors the start side but uses state and the end container held in
                // view. When the rotation is non-zero, the rotated rectangle replaces the measured
                // one.
                if (this.state != null) {
                    Widget findWidget2 = DiaryDaoImpl.findWidget((WidgetContainer) this.view, childAt2);
                    if (findWidget2 != null) {
                        Rect rect2 = MotionLayout.p(motionLayout, findWidget2);
                        LayoutConstraints endConstraints = (LayoutConstraints) this.state;
                        int width2 = motionLayout.getWidth();
                        int height2 = motionLayout.getHeight();
                        int i14 = endConstraints.rotation;
                        if (i14 != 0) {
                            ViewMotion.rotateRect(rect2, viewMotion2.rotatedRect, i14, width2, height2);
                            rect2 = viewMotion2.rotatedRect;
                        }
                        MotionPoint motionPoint2 = viewMotion2.endPoint;
                        motionPoint2.time = 1.0f;
                        motionPoint2.position = 1.0f;
                        viewMotion2.readView(motionPoint2);
                        motionPoint2.setBounds(rect2.left, rect2.top, rect2.width(), rect2.height());
                        motionPoint2.applyConstraint(endConstraints.getConstraint(viewMotion2.viewId));
                        viewMotion2.endAttributes.setState(rect2, endConstraints, i14, viewMotion2.viewId);
                    } else if (motionLayout.J != 0) {
                        Log.e("MotionLayout", AdUtils.callerLocation() + "no widget for  " + AdUtils.viewName(childAt2) + " (" + childAt2.getClass().getName() + ")");
                    }
                }
            }
        }

        // An anchorId of -1 means no anchor. Otherwise, both points are set relative to the
        // anchor's start and end points. The anchor id must belong to one of the children, since
        // the sparse array returns null for any other id.
        for (int i3 = 0; i3 < childCount; i3++) {
            ViewMotion viewMotion3 = (ViewMotion) sparseArray.get(ids[i3]);

            int i4 = viewMotion3.startPoint.anchorId;
            if (i4 != -1) {
                ViewMotion anchorMotion = (ViewMotion) sparseArray.get(i4);
                MotionPoint motionPoint3 = anchorMotion.startPoint;
                viewMotion3.startPoint.setupRelative(anchorMotion, motionPoint3);
                viewMotion3.endPoint.setupRelative(anchorMotion, anchorMotion.endPoint);
            }
        }
    }

    public final void onMeasure() {
        MotionLayout motionLayout = (MotionLayout) owner;
        // w and x are decoded with View.MeasureSpec, and their modes are stored in E0 and F0.
        int i = motionLayout.w;
        int i2 = motionLayout.x;
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        motionLayout.E0 = mode;
        motionLayout.F0 = mode2;
        measureChildren(i, i2);

        // 1073741824 is MeasureSpec.EXACTLY. Sizes are measured again and recorded unless this
        // layout sits inside another MotionLayout with both dimensions exact. z0 becomes true when
        // the start and end sizes differ.
        if (!(motionLayout.getParent() instanceof MotionLayout) || mode != 1073741824 || mode2 != 1073741824) {
            measureChildren(i, i2);
            motionLayout.A0 = ((WidgetContainer) this.database).getWidth();
            motionLayout.B0 = ((WidgetContainer) this.database).getHeight();
            motionLayout.C0 = ((WidgetContainer) this.view).getWidth();
            int k = ((WidgetContainer) this.view).getHeight();
            motionLayout.D0 = k;
            motionLayout.z0 = (motionLayout.A0 == motionLayout.C0 && motionLayout.B0 == k) ? false : true;
        }

        int i3 = motionLayout.A0;
        int i4 = motionLayout.B0;
        int i5 = motionLayout.E0;
        // For AT_MOST (Integer.MIN_VALUE) or UNSPECIFIED (0), the width is interpolated between
        // the start and end sizes by G0. With start 100, end 200 and G0 0.25, the width is 125,
        // truncated toward zero by the cast.
        if (i5 == Integer.MIN_VALUE || i5 == 0) {
            i3 = (int) (((float) i3) + (motionLayout.G0 * ((float) (motionLayout.C0 - i3))));
        }

        int i6 = motionLayout.F0;
        int i7 = (i6 == Integer.MIN_VALUE || i6 == 0) ? (int) (((float) i4) + (((float) (motionLayout.D0 - i4)) * motionLayout.G0)) : i4;
        WidgetContainer database = (WidgetContainer) this.database;
        // A size-too-small flag on either container is passed on as true.
        motionLayout.m(i, i2, i3, i7, database.widthTooSmall || ((WidgetContainer) this.view).widthTooSmall, database.heightTooSmall || ((WidgetContainer) this.view).heightTooSmall);
        int childCount = motionLayout.getChildCount();
        motionLayout.O0.a();
        motionLayout.H = true;

        // Builds a lookup from child id to the ViewMotion that layoutChildren stored in z.
        SparseArray sparseArray = new SparseArray();
        for (int i8 = 0; i8 < childCount; i8++) {
            View childAt = motionLayout.getChildAt(i8);
            sparseArray.put(childAt.getId(), (ViewMotion) motionLayout.z.get(childAt));
        }

        motionLayout.getWidth();
        motionLayout.getHeight();
        throw null;
    }

    /**
     * When u equals the start state, the end container is measured first. Otherwise the start
     * container goes first. In both cases, a side whose constraints have a non-zero rotation gets
     * width and height specs swapped. With no end constraints, the end side is measured unswapped,
     * and with no start constraints, the start side is skipped.
     */
    public final void measureChildren(int i, int i2) {
        MotionLayout motionLayout = (MotionLayout) owner;
        int optimizationLevel = motionLayout.getOptimizationLevel();
        if (motionLayout.u == motionLayout.getStartState()) {
            motionLayout.n((WidgetContainer) this.view, optimizationLevel, this.state != null && ((LayoutConstraints) this.state).rotation != 0 ? i2 : i, this.state != null && ((LayoutConstraints) this.state).rotation != 0 ? i : i2);
            if (this.paint != null) {
                WidgetContainer startWidgets = (WidgetContainer) this.database;
                int i3 = ((LayoutConstraints) this.paint).rotation;
                motionLayout.n(startWidgets, optimizationLevel, i3 == 0 ? i : i2, i3 == 0 ? i2 : i);
            }
            return;
        }

        if (this.paint != null) {
            WidgetContainer startWidgets = (WidgetContainer) this.database;
            int i4 = ((LayoutConstraints) this.paint).rotation;
            motionLayout.n(startWidgets, optimizationLevel, i4 == 0 ? i : i2, i4 == 0 ? i2 : i);
        }

        WidgetContainer endWidgets = (WidgetContainer) this.view;
        boolean z = this.state != null && ((LayoutConstraints) this.state).rotation != 0;
        motionLayout.n(endWidgets, optimizationLevel, z ? i2 : i, z ? i : i2);
    }

    /**
     * Invalidation makes the new overlay color appear at the next draw2.
     */
    public final void setColor2(int i) {
        ((Paint) this.paint).setColor(i);
        ((View) this.view).invalidate();
    }

    /**
     * A null drawable stops draw2 from drawing one. Invalidation triggers the repaint.
     */
    public final void setDrawable(Drawable drawable) {
        this.owner = drawable;
        ((View) this.view).invalidate();
    }

    /**
     * A null info clears the reveal state. The first non-null info is stored as a new RevealInfo
     * built from it. Later calls overwrite centerX, centerY and radius on that stored object, so
     * the caller's object is never kept.
     */
    public final void setPosition(RevealInfo info) {
        View view2 = (View) this.view;
        if (info == null) {
            this.state = null;
        } else if (this.state == null) {
            this.state = new RevealInfo(info);
        } else {
            RevealInfo current = (RevealInfo) this.state;
            current.centerX = info.centerX;
            current.centerY = info.centerY;
            current.radius = info.radius;
        }

        if (this.state != null && info != null) {
            // The radius, plus a 0.0001 tolerance, is compared with the value b_2.p returns for
            // the center and view size. When it reaches that value, the radius becomes
            // Float.MAX_VALUE, the marker that copyPosition and isStable test for.
            float f = ((RevealInfo) this.state).radius + 1.0E-4f;
            if (f >= com.google.firebase.b_2.p(((RevealInfo) this.state).centerX, ((RevealInfo) this.state).centerY, view2.getWidth(), view2.getHeight())) {
                ((RevealInfo) this.state).radius = Float.MAX_VALUE;
            }
        }

        view2.invalidate();
    }

    @Override
    public String toString() {
        // Only kind 2 has a custom text. Every other kind falls through to Object.toString.
        switch (this.kind) {
            case 2:

                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.database) + ", mProviderPackage: " + ((String) this.view) + ", mQuery: " + ((String) this.paint) + ", mCertificates:");
                // Each inner certificate list prints as a bracketed group of Base64 strings. For
                // example, one list with two certificates prints as [ "x" "y" ].
                for (int i = 0; i < ((List) this.state).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.state).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: " + 0);
                return sb.toString();
        }

        return super.toString();
    }

    @Override
    public Object addDiary(DiaryEntity diaryEntity, SuspendContinuation continuation) {

        // Returns whatever RoomCoroutines.execute yields for the suspending call. The DiaryWriter
        // int matches the value updateDiary pairs with 1.
        return RoomCoroutines.execute((Database) this.database, new DiaryWriter(this, diaryEntity, 0), continuation);
    }

    @Override
    public Object deleteDiary(long id, SuspendContinuation continuation) {
        // IdTask receives this DAO, the id and a fixed int.
        return RoomCoroutines.execute((Database) this.database, new IdTask(this, id, 1), continuation);
    }

    @Override
    public Object deleteAllDiaries(SuspendContinuation continuation) {

        // DaoTask receives only this DAO and a fixed int. Like the other writes, it goes through
        // RoomCoroutines.execute on the stored database.
        return RoomCoroutines.execute((Database) this.database, new DaoTask(this, 2), continuation);
    }

    @Override
    public Object updateDiary(DiaryEntity diaryEntity, SuspendContinuation continuation) {
        return RoomCoroutines.execute((Database) this.database, new DiaryWriter(this, diaryEntity, 1), continuation);
    }

    // Flow

    @Override
    public DataFlow getDiaries(boolean ascending) {
        // SqlQuery.acquire takes the bind count first, then the SQL. The two CASE keys let one
        // bound flag choose ascending or descending order by diaryDate.
        SqlQuery query = SqlQuery.acquire(2, "select * from diaries order by  CASE WHEN ? = 1 THEN diaryDate END ASC, CASE WHEN ? = 0 THEN diaryDate END DESC");
        long ascendingFlag = ascending ? 1L : 0L;
        query.bindLong(1, ascendingFlag);
        query.bindLong(2, ascendingFlag);

        DiaryQuery diaryQuery = new DiaryQuery(this, query, 3);
        // The flow source names the diaries table, so the query is re-run after writes to it.
        return new WrappedFlow(new QueryFlowSource((Database) this.database, new String[]{"diaries"}, diaryQuery, null), 1);
    }

    @Override
    public DataFlow getDiaryMoods() {
        SqlQuery query = SqlQuery.acquire(0, "select mood from diaries");
        return new WrappedFlow(new QueryFlowSource((Database) this.database, new String[]{"diaries"}, new DiaryQuery(this, query, 1), null), 1);
    }

    @Override
    public DataFlow getDiariesByDate(boolean ascending, long start, long end) {
        // The range is inclusive at both ends. Placeholders 1 and 2 are the range bounds and 3 and
        // 4 are the order flag, matching their position in the SQL.
        SqlQuery query = SqlQuery.acquire(4, "select * from diaries where diaryDate between ? and ? order by CASE WHEN ? = 1 THEN diaryDate END ASC, CASE WHEN ? = 0 THEN diaryDate END DESC");
        query.bindLong(1, start);
        query.bindLong(2, end);
        long ascendingFlag = ascending ? 1L : 0L;
        query.bindLong(3, ascendingFlag);
        query.bindLong(4, ascendingFlag);
        return new WrappedFlow(new QueryFlowSource((Database) this.database, new String[]{"diaries"}, new DiaryQuery(this, query, 0), null), 1);
    }

    @Override
    public Object checkDiaryExists(long id, SuspendContinuation continuation) {
        SqlQuery query = SqlQuery.acquire(1, "select exists(select id from diaries where id=?)");
        query.bindLong(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        DiaryQuery diaryQuery = new DiaryQuery(this, query, 2);

        Database db = (Database) this.database;
        // Inside an open transaction on the writable database, the query runs at once on the
        // calling thread and its result is returned without suspending.
        if (db.isOpen() && db.getOpenHelper().getWritableDatabase().inTransaction()) {
            Object result = diaryQuery.call();

            return result;
        }
        // Otherwise the query is launched in AppScope on the database's query dispatcher.
        // Cancelling the task cancels the signal and the launched job through the CancelHandler.
        ContextChecks.checkElement(continuation.getContext().get(TransactionElement.KEY));
        Dispatcher dispatcher = RoomCoroutines.getQueryDispatcher(db);
        CancellableTask task = new CancellableTask(1, E_2.s(continuation));
        task.initCancellability();
        task.invokeOnCancellation(new CancelHandler(cancellationSignal, Launcher.launch(AppScope.INSTANCE, dispatcher, null, new QueryBlock(diaryQuery, task, null), 2), 1));
        // getResult gives either the finished value or a suspension marker, which is passed back
        // to the caller as is.
        Object obj = task.getResult();
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return obj;
    }

    @Override
    public DiaryEntity getDiariesById(long id) {
        DiaryEntity diaryEntity;
        // Since id is matched exactly, the order by only decides which row comes first if several
        // share an id.
        SqlQuery query = SqlQuery.acquire(1, "select * from diaries where id =? order by diaryDate desc");
        query.bindLong(1, id);
        Database db = (Database) this.database;
        // This lookup blocks the caller, so the database's check rejects calls from inside a
        // suspending transaction.
        db.assertNotSuspendingTransaction();
        Cursor cursor = E_2.G(db, query, false);
        try {
            // All column indices are looked up before any row is read, so they are resolved even
            // when the cursor is empty.
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int titleIndex = CursorColumns.indexOf(cursor, "title");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int moodIndex = CursorColumns.indexOf(cursor, "mood");
            int diaryDateIndex = CursorColumns.indexOf(cursor, "diaryDate");
            int createdDateIndex = CursorColumns.indexOf(cursor, "createdDate");
            int modifiedDateIndex = CursorColumns.indexOf(cursor, "modifiedDate");
            int deleteDateIndex = CursorColumns.indexOf(cursor, "deleteDate");
            int syncDateIndex = CursorColumns.indexOf(cursor, "syncDate");
            int fontIndex = CursorColumns.indexOf(cursor, "font");
            int fontSizeIndex = CursorColumns.indexOf(cursor, "fontSize");
            int fontColorIndex = CursorColumns.indexOf(cursor, "fontColor");
            int justificationIndex = CursorColumns.indexOf(cursor, "justification");
            int boldIndex = CursorColumns.indexOf(cursor, "bold");
            int italicIndex = CursorColumns.indexOf(cursor, "italic");
            int underlineIndex = CursorColumns.indexOf(cursor, "underline");
            int strikeThroughIndex = CursorColumns.indexOf(cursor, "strikeThrough");
            int backgroundIndex = CursorColumns.indexOf(cursor, "background");
            int bgCategoryIndex = CursorColumns.indexOf(cursor, "bgCategory");
            int statusIndex = CursorColumns.indexOf(cursor, "status");
            // No row for the id leaves moveToFirst false, and the method returns null.
            if (cursor.moveToFirst()) {
                long entityId = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String mood = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                long diaryDate = cursor.getLong(diaryDateIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long modifiedDate = cursor.getLong(modifiedDateIndex);
                long deleteDate = cursor.getLong(deleteDateIndex);
                long syncDate = cursor.getLong(syncDateIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                int justification = cursor.getInt(justificationIndex);
                // Integer flag columns map to true for any non-zero value, so 2 reads as true and
                // 0 as false. Text columns are null-checked, but numeric ones are not.
                diaryEntity = new DiaryEntity(entityId, title, description, mood, diaryDate, createdDate, modifiedDate, deleteDate, syncDate, font, fontSize, fontColor, justification, cursor.getInt(boldIndex) != 0, cursor.getInt(italicIndex) != 0, cursor.getInt(underlineIndex) != 0, cursor.getInt(strikeThroughIndex) != 0, cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), cursor.getInt(bgCategoryIndex), cursor.getInt(statusIndex));
            } else {
                diaryEntity = null;
            }
            return diaryEntity;
        } finally {
            // The cursor is closed and the query released even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public DiaryEntity getNextDiaryById(long date) {
        DiaryEntity diaryEntity;
        // The comparison is strict: with dates 10, 20, 20 and 30 and date 20, the result is the
        // entry at 30. With no later entry, the method returns null.
        SqlQuery query = SqlQuery.acquire(1, "select * from diaries where diaryDate > ? order by diaryDate asc limit 1");
        query.bindLong(1, date);
        Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = E_2.G(db, query, false);
        try {
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int titleIndex = CursorColumns.indexOf(cursor, "title");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int moodIndex = CursorColumns.indexOf(cursor, "mood");
            int diaryDateIndex = CursorColumns.indexOf(cursor, "diaryDate");
            int createdDateIndex = CursorColumns.indexOf(cursor, "createdDate");
            int modifiedDateIndex = CursorColumns.indexOf(cursor, "modifiedDate");
            int deleteDateIndex = CursorColumns.indexOf(cursor, "deleteDate");
            int syncDateIndex = CursorColumns.indexOf(cursor, "syncDate");
            int fontIndex = CursorColumns.indexOf(cursor, "font");
            int fontSizeIndex = CursorColumns.indexOf(cursor, "fontSize");
            int fontColorIndex = CursorColumns.indexOf(cursor, "fontColor");
            int justificationIndex = CursorColumns.indexOf(cursor, "justification");
            int boldIndex = CursorColumns.indexOf(cursor, "bold");
            int italicIndex = CursorColumns.indexOf(cursor, "italic");
            int underlineIndex = CursorColumns.indexOf(cursor, "underline");
            int strikeThroughIndex = CursorColumns.indexOf(cursor, "strikeThrough");
            int backgroundIndex = CursorColumns.indexOf(cursor, "background");
            int bgCategoryIndex = CursorColumns.indexOf(cursor, "bgCategory");
            int statusIndex = CursorColumns.indexOf(cursor, "status");
            if (cursor.moveToFirst()) {
                long entityId = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String mood = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                long diaryDate = cursor.getLong(diaryDateIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long modifiedDate = cursor.getLong(modifiedDateIndex);
                long deleteDate = cursor.getLong(deleteDateIndex);
                long syncDate = cursor.getLong(syncDateIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                int justification = cursor.getInt(justificationIndex);
                diaryEntity = new DiaryEntity(entityId, title, description, mood, diaryDate, createdDate, modifiedDate, deleteDate, syncDate, font, fontSize, fontColor, justification, cursor.getInt(boldIndex) != 0, cursor.getInt(italicIndex) != 0, cursor.getInt(underlineIndex) != 0, cursor.getInt(strikeThroughIndex) != 0, cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), cursor.getInt(bgCategoryIndex), cursor.getInt(statusIndex));
            } else {
                diaryEntity = null;
            }
            return diaryEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public DiaryEntity getPreviousDiaryById(long date) {
        DiaryEntity diaryEntity;
        // The comparison is strict and the order descending: with dates 10, 20 and 30 and date 20,
        // the result is the entry at 10. With no earlier entry, the method returns null.
        SqlQuery query = SqlQuery.acquire(1, "select * from diaries where diaryDate < ? order by diaryDate desc limit 1");
        query.bindLong(1, date);
        Database db = (Database) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = E_2.G(db, query, false);
        try {
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int titleIndex = CursorColumns.indexOf(cursor, "title");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int moodIndex = CursorColumns.indexOf(cursor, "mood");
            int diaryDateIndex = CursorColumns.indexOf(cursor, "diaryDate");
            int createdDateIndex = CursorColumns.indexOf(cursor, "createdDate");
            int modifiedDateIndex = CursorColumns.indexOf(cursor, "modifiedDate");
            int deleteDateIndex = CursorColumns.indexOf(cursor, "deleteDate");
            int syncDateIndex = CursorColumns.indexOf(cursor, "syncDate");
            int fontIndex = CursorColumns.indexOf(cursor, "font");
            int fontSizeIndex = CursorColumns.indexOf(cursor, "fontSize");
            int fontColorIndex = CursorColumns.indexOf(cursor, "fontColor");
            int justificationIndex = CursorColumns.indexOf(cursor, "justification");
            int boldIndex = CursorColumns.indexOf(cursor, "bold");
            int italicIndex = CursorColumns.indexOf(cursor, "italic");
            int underlineIndex = CursorColumns.indexOf(cursor, "underline");
            int strikeThroughIndex = CursorColumns.indexOf(cursor, "strikeThrough");
            int backgroundIndex = CursorColumns.indexOf(cursor, "background");
            int bgCategoryIndex = CursorColumns.indexOf(cursor, "bgCategory");
            int statusIndex = CursorColumns.indexOf(cursor, "status");
            if (cursor.moveToFirst()) {
                long entityId = cursor.getLong(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String mood = cursor.isNull(moodIndex) ? null : cursor.getString(moodIndex);
                long diaryDate = cursor.getLong(diaryDateIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long modifiedDate = cursor.getLong(modifiedDateIndex);
                long deleteDate = cursor.getLong(deleteDateIndex);
                long syncDate = cursor.getLong(syncDateIndex);
                String font = cursor.isNull(fontIndex) ? null : cursor.getString(fontIndex);
                int fontSize = cursor.getInt(fontSizeIndex);
                String fontColor = cursor.isNull(fontColorIndex) ? null : cursor.getString(fontColorIndex);
                int justification = cursor.getInt(justificationIndex);
                diaryEntity = new DiaryEntity(entityId, title, description, mood, diaryDate, createdDate, modifiedDate, deleteDate, syncDate, font, fontSize, fontColor, justification, cursor.getInt(boldIndex) != 0, cursor.getInt(italicIndex) != 0, cursor.getInt(underlineIndex) != 0, cursor.getInt(strikeThroughIndex) != 0, cursor.isNull(backgroundIndex) ? null : cursor.getString(backgroundIndex), cursor.getInt(bgCategoryIndex), cursor.getInt(statusIndex));
            } else {
                diaryEntity = null;
            }
            return diaryEntity;
        } finally {
            // Releasing after closing returns the query for reuse, so it must not be touched after
            // this method returns.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns null when no reveal is set. Otherwise it returns a new RevealInfo, so the caller
     * cannot change the stored state through it.
     */
    public final RevealInfo copyPosition() {
        if (this.state == null) {
            return null;
        }
        RevealInfo info = new RevealInfo((RevealInfo) this.state);
        // The Float.MAX_VALUE marker set by setPosition is replaced in the copy with the value
        // b_2.p returns for the center and the view's current size.
        if (info.radius == Float.MAX_VALUE) {
            float f = info.centerX;
            float f2 = info.centerY;
            View view = (View) this.view;
            info.radius = com.google.firebase.b_2.p(f, f2, view.getWidth(), view.getHeight());
        }
        return info;
    }

    public final boolean isStable() {
        // True only when the content reports itself opaque and the reveal is absent or marked full
        // with Float.MAX_VALUE.
        return ((RevealView) this.database).isContentOpaque() && (this.state == null || ((RevealInfo) this.state).radius == Float.MAX_VALUE);
    }

}
