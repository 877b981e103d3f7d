/*
 * Hosts an OpenGL ES 3 surface that drives a MyVrWrapper point-cloud view and turns touch gestures
 * into mMap.inputEvent calls. Setup runs once in onSurfaceChanged: it builds the wrapper from a
 * JSON-plus-size config, stores its composite id and starts a 100 ms timer that queues ticks onto
 * the GL thread. An mCompositeId of -1 marks the not-ready state and gates drawing, ticks and
 * touch handling. Touches flow from onTouchEvent into a tap detector and a gestures manager. Its
 * move, scale, rotate and shove callbacks switch dynamic views to static ones, toggle the
 * competing detectors and queue input events for the GL thread. clearmMap releases listeners,
 * timer and wrapper.
 */
package com.jallevik.blk2golive.activities;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.jallevik.blk2golive.core.ALGlobalApplication;
import com.jallevik.blk2golive.exceptions.ALInitConfigException;
import com.jallevik.blk2golive.listeners.RecenterButtonListener;
import com.jallevik.blk2golive.listeners.SurfaceViewTouchListener;
import com.jallevik.blk2golive.utils.ALAppLogger;
import com.jallevik.blk2golive.utils.ALAppUtils;
import com.jallevik.blk2golive.utils.ALConnectionHelper;
import com.jallevik.blk2golive.utils.AppMode;
import com.welrirel.adi.ALFeatureType;
import com.welrirel.adi.DeviceManager;
import com.welrirel.adi.IconsPathConfig;
import com.welrirel.adi.LevelEx;
import com.welrirel.adi.MyVrWrapper;
import com.welrirel.adi.PointCloudType;
import com.welrirel.adi.ViewType;
import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.RotateGestureDetector;
import com.mapbox.android.gestures.ShoveGestureDetector;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.pelvoto.mMap;

import java.io.File;
import java.math.BigInteger;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ALAppGLSurfaceView is a class that handles the rendering and gestures for the myVR SDK.
 */
public class ALAppGLSurfaceView
        extends GLSurfaceView
        implements GLSurfaceView.Renderer, MoveGestureDetector.OnMoveGestureListener,
        StandardScaleGestureDetector.StandardOnScaleGestureListener, RotateGestureDetector.OnRotateGestureListener,
        ShoveGestureDetector.OnShoveGestureListener {
    /**
     * Composite id returned by the wrapper; -1 means setup has not succeeded, and every failure
     * path in onSurfaceChanged resets it to -1 so the next surface change retries the whole setup.
     */
    private int mCompositeId = -1; // mMap window
    /**
     * Last focal point seen by touch-down, move, rotate and shove; processTranslation measures pan
     * deltas from it, and onScale measures its focus from it outside the 2D views.
     */
    private PointF mPreviousPosition = new PointF();
    /**
     * Last shove focal point, seeded in onShoveBegin and advanced by each onShove; onRotate also
     * writes it.
     */
    private PointF mPreviousAnglePosition = new PointF();
    /**
     * Point budget handed to the wrapper through getConfig; nothing else in this class writes it.
     */
    private BigInteger maxNoOfPointsOnWindow = BigInteger.valueOf(7000000);
    /**
     * minKnot and maxKnot are passed unchanged into the init config by getConfig.
     */
    private float minKnot = 0.38f;
    private float maxKnot = 0.63f;
    /**
     * Screen metrics
     */
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    /**
     * Current view type
     */
    private ViewType currentView = ViewType.VIEW2D_DYNAMIC;
    /**
     * Timer that drives the periodic rendering
     */
    private Timer timer = new Timer();
    /**
     * Start and end icon file paths.
     */
    String mStartIcon = "";
    String mEndIcon = "";
    private int previousAction = -1;
    /**
     * Fed from onTouchEvent; its four detectors report to this view, and the callbacks disable
     * each other's detectors so one gesture type runs at a time.
     */
    private AndroidGesturesManager mAndroidGesturesManager;
    /**
     * Multiplier applied to pan, shove and location coordinates; onScale clamps it to the range
     * 0.1 to 10.
     */
    protected float mScaleFactor = 1.f;
    protected float mFocusX;
    protected float mFocusY;
    protected float mPreviousAngle = 0;
    /**
     * Platform detector used only to report confirmed single taps; it sees every event, even
     * before setup finishes.
     */
    private GestureDetector gestureDetector;
    private Context context;
    /**
     * Cleared by surfaceDestroyed and set again by onSurfaceChanged; the timer task skips ticking
     * and rendering while it is false.
     */
    private boolean isSurfaceActive = true;

    protected RecenterButtonListener recenterButtonListener;
    protected SurfaceViewTouchListener surfaceViewTouchListener;
    /**
     * Created in onSurfaceChanged and null until then, so clearmMap checks for null and
     * setViewWidthAndHeight needs setup to have run.
     */
    private MyVrWrapper myVrWrapper;

    /**
     * Initialize components of the myVR SDK and set click listener to the surface
     *
     * @param context application context
     */
    public ALAppGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFocusableInTouchMode(true);
        // GLSurfaceView requires the client version and config chooser to be set before
        // setRenderer; the chooser asks for 8-bit RGBA with a 24-bit depth buffer and an 8-bit
        // stencil buffer.
        setEGLContextClientVersion(3);
        setEGLConfigChooser(8, 8, 8, 8, 24, 8);
        setRenderer(this);
        // Render mode can only be set after setRenderer; with WHEN_DIRTY, onDrawFrame runs only
        // after requestRender, which the timer task and the gesture end handlers call.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Asks GLSurfaceView to keep the EGL context across pause, which matters because
        // onSurfaceChanged does not rebuild the wrapper once mCompositeId is set.
        setPreserveEGLContextOnPause(true);
        // Needs the context field assigned above, because the lookup does nothing when context is
        // null.
        getIconsPathsFromCache();
        // Gesture Detection
        mAndroidGesturesManager = new AndroidGesturesManager(context);
        // Each detector gets a threshold of 50 before it reports; the rotate threshold is lowered
        // to 30 during a pinch and set to 15 when a pinch ends, so its 50 holds only until the
        // first pinch.
        mAndroidGesturesManager.getMoveGestureDetector().setMoveThreshold(50);
        mAndroidGesturesManager.setMoveGestureListener(this);

        mAndroidGesturesManager.getStandardScaleGestureDetector().setSpanThreshold(50);
        mAndroidGesturesManager.setStandardScaleGestureListener(this);

        mAndroidGesturesManager.getRotateGestureDetector().setAngleThreshold(50);
        mAndroidGesturesManager.setRotateGestureListener(this);

        mAndroidGesturesManager.getShoveGestureDetector().setMaxShoveAngle(50);
        mAndroidGesturesManager.setShoveGestureListener(this);

        // The tap callback returns true even when no listener has been set yet through
        // setOnTouchListener.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (surfaceViewTouchListener != null) {
                    surfaceViewTouchListener.onTapped();
                }
                return true;
            }
        });
    }

    /**
     * Button click listener to recenter the surface
     *
     * @param recenterButtonListener
     */
    public void setRecenterListener(RecenterButtonListener recenterButtonListener) {

        this.recenterButtonListener = recenterButtonListener;
    }

    /**
     * Surface View  click listener
     *
     * @param surfaceViewTouchListener
     */
    public void setOnTouchListener(SurfaceViewTouchListener surfaceViewTouchListener) {
        // This overload takes a SurfaceViewTouchListener, so it does not replace the platform
        // View.setOnTouchListener; the stored listener is called from the single-tap detector in
        // the constructor.
        this.surfaceViewTouchListener = surfaceViewTouchListener;
    }

    /**
     * Left empty; all wrapper setup happens in onSurfaceChanged, where getConfig can read the
     * view's size.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // Set before the early return so a surface recreated after surfaceDestroyed resumes
        // ticking while the existing wrapper is kept.
        isSurfaceActive = true;
        // Once setup has succeeded, later size changes return here, so the wrapper keeps the size
        // it was built with unless setViewWidthAndHeight is called.
        if (mCompositeId != -1) return;
        try {
            myVrWrapper = new MyVrWrapper(getConfig());
            DeviceManager deviceManager = ALConnectionHelper.INSTANCE.getALDeviceManager();
            // In demo mode the device manager is first given the point-cloud dataset path, and the
            // next step copies its view parameters into the wrapper; without a device manager the
            // wrapper gets no view parameters here.
            if (ALAppUtils.Companion.getMAppMode() == AppMode.APPMODE_DEMO && deviceManager != null)
                deviceManager.setViewParameters(ALAppUtils.Companion.getPointCloudDataSetFilePath());
            if (deviceManager != null) {
                myVrWrapper.setViewParameters(deviceManager.getViewParameters());
            }
            myVrWrapper.setBrightness(0.42f);
            myVrWrapper.registerListeners();
            // Resolution scale is half the screen density: a density of 3.0 gives 1.5, a density
            // of 2.0 gives 1.0.
            myVrWrapper.setResolutionScale(metrics.density / 2f);
            // The constructor may have run before the icon files were cached, so the lookup is
            // retried when either path is still empty.
            if (mEndIcon.isEmpty() || mStartIcon.isEmpty()) {
                getIconsPathsFromCache();
            }

            IconsPathConfig iconsPathConfig = getIconsPathConfig();
            // A null config means building it failed and was logged; the wrapper is then left
            // without icon paths.
            if (iconsPathConfig != null) myVrWrapper.setIconPaths(iconsPathConfig);

            if (ALAppUtils.isFeatureAvailable(ALFeatureType.SLAM_CONFIDENCE_FEEDBACK)) {
                myVrWrapper.setConfigFilePath(ALAppUtils.Companion.getSlamConfigFilePath());
            }
            myVrWrapper.setFontPaths(ALAppUtils.Companion.getOpenSansRegularFontFilePath());
            // Storing the id marks setup as done; the timer task, onDrawFrame and onTouchEvent all
            // check it.
            mCompositeId = myVrWrapper.getCompositeId();
            // Ticks start at once and repeat every 100 ms; the Timer thread only queues work, so
            // the wrapper's tick and render run on the GL thread, and a frame is requested only
            // when renderMyVr returns true.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    queueEvent(() -> {
                        if (mCompositeId != -1 && isSurfaceActive) {
                            myVrWrapper.timerMyVr();
                            if (myVrWrapper.renderMyVr())
                                requestRender();
                        }
                    });
                }
            }, 0, 100);
        } catch (IllegalStateException e) {
            // IllegalStateException must be caught before RuntimeException because it is a
            // subclass and Java rejects the reverse order; java.util.Timer throws it when
            // scheduling on a timer that has been cancelled.
            ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "IllegalStateException Exception -- Could not schedule the timer " + e.getMessage());
            // Each catch resets the id so a later onSurfaceChanged tries the whole setup again.
            mCompositeId = -1;
        } catch (RuntimeException e) {
            ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "Runtime Exception -- Could not initialize mMap SDK: %s " + e.getMessage());
            mCompositeId = -1;
        } catch (JSONException e) {
            ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "Could not initialize mMap SDK: %s" + e.getMessage());
            mCompositeId = -1;
        } catch (ALInitConfigException e) {
            ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, e.getMessage());
            mCompositeId = -1;
        }
    }

    /***
     * Helper to get the IconsPathConfig
     * @return icons path config
     */
    private IconsPathConfig getIconsPathConfig() {
        try {
            IconsPathConfig iconsPathConfig = new IconsPathConfig();
            // Only the cached start icon goes in here; the two annotation icon paths come from
            // ALAppUtils.
            iconsPathConfig.setStartIconPath(mStartIcon);
            iconsPathConfig.setImageAnnotationIconPath(ALAppUtils.Companion.getAnnotationImageFilePath());
            iconsPathConfig.setDetailImageAnnotationIconPath(ALAppUtils.Companion.getDetailAnnotationImageFilePath());
            return iconsPathConfig;
        } catch (Exception e) {
            // Any failure is logged and null is returned, which onSurfaceChanged treats as having
            // no icon paths.
            ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "Exception while constructing the icons path config object :: " + e.getMessage());
            return null;
        }
    }

    /**
     * Build the init configuration for the myVR wrapper.
     *
     * @return init configuration sized to this view
     */
    private MyVrWrapper.InitConfig getConfig() throws ALInitConfigException, JSONException {
        MyVrWrapper.InitConfig config = new MyVrWrapper.InitConfig();
        JSONObject jsonConfig = new JSONObject();
        try {
            // The wrapper's cache lives in the app's code cache directory and is capped by the
            // size and file count set below.
            jsonConfig.put("cachePath", ALGlobalApplication.getAppContext().getCodeCacheDir().getAbsolutePath());
            jsonConfig.put("continuousRendering", false);
            jsonConfig.put("minGLVersion", 3);
            jsonConfig.put("cacheSizeInMega", 2000);
            jsonConfig.put("cacheMaxNumberOfFiles", 200000);
            jsonConfig.put("maxNumberOfShaderUniforms", 128);
        } catch (Exception e) {
            // Failures while filling the JSON become a JSONException, while setter failures below
            // become ALInitConfigException; onSurfaceChanged catches both and resets mCompositeId.
            throw new JSONException("Exception while creating MyVR Wrapper Configuration");
        }

        try {
            config.setConfigJson(jsonConfig.toString());
            // Width and height are read at call time, so this must run after the view has its
            // size; onSurfaceChanged is the only caller here.
            config.setWidth(getWidth());
            config.setHeight(getHeight());
            config.setMaxNoOfPointsOnWindow(maxNoOfPointsOnWindow);
            config.setMaxKnot(maxKnot);
            config.setMinKnot(minKnot);
            config.setIs2DView(true);
            config.setPointCloudType(PointCloudType.INTENSITY);
        } catch (Exception e) {
            throw new ALInitConfigException("Exception while creating MyVR Wrapper InitConfiguration");
        }
        return config;
    }

    /**
     * Runs on the GL thread after each requestRender; before setup succeeds it draws nothing.
     */
    @Override
    public void onDrawFrame(GL10 unused) {
        if (mCompositeId != -1) {
            myVrWrapper.timerMyVr();
            myVrWrapper.renderMyVr();
        }
    }

    /**
     * Detect the gesture on the surface and render based on it.
     *
     * @param event normal movement, rotate, scale, tap
     * @return true if mMap surface event handled successfully
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap detector is fed before the readiness check so taps reach the listener even
        // before the wrapper exists.
        gestureDetector.onTouchEvent(event);
        // Returning false before setup leaves the event to other handlers, so this view does not
        // receive the rest of that gesture.
        if (mCompositeId == -1) return false;
        mAndroidGesturesManager.onTouchEvent(event);
        // Touch-down seeds mPreviousPosition, so the first pan delta is measured from where the
        // finger landed, and returning true keeps the rest of the gesture coming to this view.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mPreviousPosition.set(event.getX(), event.getY());
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * change to static view type of the mMap
     */
    private void changeToStaticView() {
        // Called at the start of every gesture: dynamic 2D becomes static 2D and third-person 3D
        // becomes plain 3D; any other view is left as is and the recenter button is not touched.
        ViewType nextView = currentView;
        if (currentView == ViewType.VIEW2D_DYNAMIC)
            setViewType(nextView = ViewType.VIEW2D_STATIC);
        else if (currentView == ViewType.THIRD_PERSON_VIEW3D)
            setViewType(nextView = ViewType.VIEW3D);

        // The queued setViewType updates currentView later on the GL thread, so the button is
        // updated from the view type chosen here.
        if (nextView == ViewType.VIEW3D || nextView == ViewType.VIEW2D_STATIC) {
            setRecenterButtonListener(nextView);
        }
    }

    /**
     * Set recenter button listener to show/hide.
     *
     * @param viewType
     */
    public void setRecenterButtonListener(ViewType viewType) {
        // The button is shown for every view except THIRD_PERSON_VIEW3D and VIEW2D_DYNAMIC; for
        // example, VIEW3D and VIEW2D_STATIC show it.
        if (recenterButtonListener != null) {
            recenterButtonListener.show(!ViewType.THIRD_PERSON_VIEW3D.equals(viewType) && !ViewType.VIEW2D_DYNAMIC.equals(viewType));
        }
    }

    /**
     * Switch mMap to the dynamic 2D view.
     */
    public void show2dView() {
        // currentView changes only when the queued event runs on the GL thread, so gesture
        // callbacks see the old value until then.
        queueEvent(() -> {
            currentView = ViewType.VIEW2D_DYNAMIC;
            updateMyVrView(ViewType.VIEW2D_DYNAMIC);
            requestRender();
        });
    }

    /**
     * Wrapper failures while switching views are logged and swallowed, so callers see no error and
     * currentView still holds the new type.
     */
    private void updateMyVrView(ViewType viewType) {
        try {
            myVrWrapper.updateView(viewType);
        } catch (Exception e) {
            ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "Exception in updateMyVrView :: " + e.getMessage());
        }
    }

    /**
     * Show 3d view
     */
    public void show3dview() {
        // The third-person 3D view set here is the one changeToStaticView turns into VIEW3D on the
        // next gesture.
        queueEvent(() -> {
            currentView = ViewType.THIRD_PERSON_VIEW3D;
            updateMyVrView(ViewType.THIRD_PERSON_VIEW3D);
            requestRender();
        });
    }

    /**
     * Set the view type of mMap like view3d, view2d, etc.
     *
     * @param viewtype
     */
    public void setViewType(ViewType viewtype) {
        // The general form of show2dView and show3dview; changeToStaticView switches views through
        // it.
        queueEvent(() -> {
            currentView = viewtype;
            updateMyVrView(viewtype);
            requestRender();
        });
    }

    /**
     * Clear mMap listeners, stop the render timer and destroy the wrapper
     */
    public void clearmMap() {
        // A null wrapper means onSurfaceChanged never got that far, so there is nothing to
        // release.
        if (myVrWrapper == null) return;
        myVrWrapper.clearListeners();
        // A cancelled Timer cannot schedule again; purge drops the cancelled tasks from its queue.
        timer.cancel();
        timer.purge();
        // Destroy is queued so it runs on the GL thread after events already in the queue.
        queueEvent(() -> myVrWrapper.destroy());
    }

    /**
     * Apply a mask to the mMap view on the GL thread.
     *
     * @param maskStart first mask value
     * @param maskEnd   second mask value
     */
    public void applyMask(Float maskStart, Float maskEnd) {
        // Runs on the GL thread; wrapper errors are logged, and a frame is requested only when the
        // mask was applied.
        queueEvent(() -> {
            try {
                myVrWrapper.applyMask(maskStart, maskEnd);
                requestRender();
            } catch (Exception e) {
                ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "Exception while applyMask :: " + e.getMessage());
            }
        });
    }


    /**
     * Move/Pan callback from gesture Detector.
     *
     * @param detector
     * @return
     */
    @Override
    public boolean onMoveBegin(MoveGestureDetector detector) {
        changeToStaticView();
        // The start point goes through processLocation, so y is flipped and scaled: in a
        // 1000-pixel-tall view with scale factor 1, a touch at (200, 300) is sent as (200, 700).
        float[] location = processLocation(detector.getFocalPoint().x, detector.getFocalPoint().y);
        queueEvent(() -> mMap.inputEvent(mCompositeId, 8, location[0], location[1], location[0], location[1], 0.f));
        return true;
    }

    @Override
    public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
        // The delta is taken before mPreviousPosition is updated below; swapping the two lines
        // would make every delta zero.
        float[] translation = processTranslation((float) detector.getFocalPoint().x, (float) detector.getFocalPoint().y);
        mPreviousPosition.set(detector.getFocalPoint().x, detector.getFocalPoint().y);
        queueEvent(() -> mMap.inputEvent(mCompositeId, 3, detector.getFocalPoint().x, detector.getFocalPoint().y,
                translation[0], translation[1], 0.f));
        return true;
    }

    /**
     * Every gesture end handler sends code 7 at the final focal point and then requests a frame,
     * which WHEN_DIRTY mode needs for anything to be drawn.
     */
    @Override
    public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) {
        queueEvent(() -> {
            mMap.inputEvent(mCompositeId, 7, detector.getFocalPoint().x, detector.getFocalPoint().y,
                    detector.getFocalPoint().x, detector.getFocalPoint().y, 0.f);
            requestRender();
        });
    }


    /**
     * Scale/Zoom callback from gesture listeners.
     *
     * @param detector
     * @return
     */
    @Override
    public boolean onScaleBegin(StandardScaleGestureDetector detector) {
        changeToStaticView();
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        // Panning is off for the whole pinch and is turned back on in onScaleEnd, so two-finger
        // movement is not read as a pan as well.
        mg.setEnabled(false);
        queueEvent(() -> mMap.inputEvent(mCompositeId, 8, detector.getFocalPoint().x /*scaleStartX*/
                , detector.getFocalPoint().y /*scaleStartY*/, detector.getFocalPoint().x /*scaleStartX*/, detector.getFocalPoint().y/*scaleStartY*/,
                0.0f));
        RotateGestureDetector rd = mAndroidGesturesManager.getRotateGestureDetector();
        // The rotate threshold drops to 30 and interrupt restarts the rotate detector, so a
        // rotation can take over from the pinch after less turning.
        rd.setAngleThreshold(30);
        rd.interrupt();
        return true;
    }

    @Override
    public boolean onScale(StandardScaleGestureDetector detector) {
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        mg.setEnabled(false);
        // The change is relative to the current factor: with mScaleFactor 1 and a detector factor
        // of 1.2 it is 0.2, and the event sends abs(0.2 + 1) = 1.2.
        float mScaledRotateFactor = ((detector.getScaleFactor() * mScaleFactor) - mScaleFactor);
        mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
        mFocusX = detector.getFocalPoint().x;
        mFocusY = detector.getFocalPoint().y;
        float localfocusX = mFocusX;
        float localfocusY = mFocusY;
        // Outside the 2D views the focus sent is the offset from mPreviousPosition: previous (500,
        // 400) and focus (450, 420) give (50, -20), sent as (50, 20) after abs.
        if (!(currentView == ViewType.VIEW2D_DYNAMIC || currentView == ViewType.VIEW2D_STATIC)) {
            localfocusX = mPreviousPosition.x - localfocusX;
            localfocusY = mPreviousPosition.y - localfocusY;
        }
        float finalLocalfocusX = localfocusX;
        float finalLocalfocusY = localfocusY;
        queueEvent(() -> mMap.inputEvent(mCompositeId, 4, Math.abs(finalLocalfocusX), Math.abs(finalLocalfocusY),
                Math.abs(finalLocalfocusX), Math.abs(finalLocalfocusY), Math.abs(mScaledRotateFactor + 1.0f)));
        // mPreviousAngle is shared with rotation; onRotateBegin resets it before a new rotation.
        mPreviousAngle = mScaledRotateFactor;
        return true;
    }

    @Override
    public void onScaleEnd(StandardScaleGestureDetector detector, float velocityX, float velocityY) {
        queueEvent(() -> {
            mMap.inputEvent(mCompositeId, 7, detector.getFocalPoint().x /*scaleEndX*/
                    , detector.getFocalPoint().y /*scaleEndY*/, detector.getFocalPoint().x /*scaleEndX*/, detector.getFocalPoint().y/*scaleEndY*/,
                    0.0f);
            requestRender();
        });
        // Panning comes back here, and the rotate threshold is set to 15 for later rotations.
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        mg.setEnabled(true);
        RotateGestureDetector rd = mAndroidGesturesManager.getRotateGestureDetector();
        rd.setAngleThreshold(15);
    }

    /**
     * Rotation callback from gesture detector
     *
     * @param detector
     * @return
     */
    @Override
    public boolean onRotateBegin(RotateGestureDetector detector) {
        changeToStaticView();
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        // Move and scale stay off while rotating; onRotateEnd turns them back on.
        mg.setEnabled(false);
        StandardScaleGestureDetector sd = mAndroidGesturesManager.getStandardScaleGestureDetector();
        sd.setEnabled(false);
        // Resetting to 0 makes the first onRotate send the whole angle turned since the rotation
        // began.
        mPreviousAngle = 0;
        float[] location = processLocation(detector.getFocalPoint().x, detector.getFocalPoint().y);
        queueEvent(() -> mMap.inputEvent(mCompositeId, 8, location[0], location[1], location[0], location[1], 0.0f));
        return true;
    }

    @Override
    public boolean onRotate(RotateGestureDetector detector, float rotationDegreesSinceLast, float rotationDegreesSinceFirst) {
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        mg.setEnabled(false);
        StandardScaleGestureDetector sd = mAndroidGesturesManager.getStandardScaleGestureDetector();
        sd.setEnabled(false);
        float localfocusX = detector.getFocalPoint().x;
        float localfocusY = detector.getFocalPoint().y;
        mPreviousAnglePosition.set(localfocusX, localfocusY);
        mPreviousPosition.set(detector.getFocalPoint().x, detector.getFocalPoint().y);
        // Only the increment since the last callback is sent: rotationDegreesSinceFirst values of
        // 10 and then 25 send 10 and then 15.
        float totalRotation = rotationDegreesSinceFirst - mPreviousAngle;
        queueEvent(() -> mMap.inputEvent(mCompositeId, 5, localfocusX, localfocusY, localfocusX, localfocusY, totalRotation));
        mPreviousAngle = rotationDegreesSinceFirst;
        return true;
    }

    @Override
    public void onRotateEnd(RotateGestureDetector detector, float rotationDegreesSinceLast, float rotationDegreesSinceFirst, float velocity) {
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        mg.setEnabled(true);
        StandardScaleGestureDetector sd = mAndroidGesturesManager.getStandardScaleGestureDetector();
        sd.setEnabled(true);
        queueEvent(() -> {
            mMap.inputEvent(mCompositeId, 7, detector.getFocalPoint().x, detector.getFocalPoint().y,
                    detector.getFocalPoint().x, detector.getFocalPoint().y, 0.f);
            requestRender();
        });
    }

    /**
     * Shove Gesture Callback from gesture detector
     *
     * @param detector
     * @return
     */
    @Override
    public boolean onShoveBegin(ShoveGestureDetector detector) {
        changeToStaticView();
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        // All three other detectors are off during a shove and come back on in onShoveEnd.
        mg.setEnabled(false);
        StandardScaleGestureDetector sd = mAndroidGesturesManager.getStandardScaleGestureDetector();
        sd.setEnabled(false);
        RotateGestureDetector rd = mAndroidGesturesManager.getRotateGestureDetector();
        rd.setEnabled(false);
        mPreviousAnglePosition.set(detector.getFocalPoint().x, detector.getFocalPoint().y);
        return true;
    }

    @Override
    public boolean onShove(ShoveGestureDetector shoveGestureDetector, float deltaX, float deltaY) {
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        mg.setEnabled(false);
        StandardScaleGestureDetector sd = mAndroidGesturesManager.getStandardScaleGestureDetector();
        sd.setEnabled(false);
        RotateGestureDetector rd = mAndroidGesturesManager.getRotateGestureDetector();
        rd.setEnabled(false);
        float locationX = shoveGestureDetector.getFocalPoint().x;
        float locationY = shoveGestureDetector.getFocalPoint().y;
        // Updating mPreviousPosition lets a pan that follows measure its first delta from the
        // shove's last point.
        mPreviousPosition.set(locationX, locationY);
        // mPreviousAnglePosition holds the last shove focus, seeded in onShoveBegin, so each step
        // measures from the previous one.
        float translationX = (mPreviousAnglePosition.x - locationX) * mScaleFactor;
        // Worked example: last focus (300, 500), new focus (300, 480) and scale 1 give a
        // translation of (0, 20), and y is sent negated as -20.
        float translationY = (mPreviousAnglePosition.y - locationY) * mScaleFactor;
        mPreviousAnglePosition.set(locationX, locationY);
        queueEvent(() -> {
            mMap.inputEvent(mCompositeId, 6, locationX, locationY,
                    translationX, translationY * -1, 0.0f);
            requestRender();
        });
        return true;
    }

    @Override
    public void onShoveEnd(ShoveGestureDetector shoveGestureDetector, float deltaX, float deltaY) {
        MoveGestureDetector mg = mAndroidGesturesManager.getMoveGestureDetector();
        mg.setEnabled(true);
        StandardScaleGestureDetector sd = mAndroidGesturesManager.getStandardScaleGestureDetector();
        sd.setEnabled(true);
        RotateGestureDetector rd = mAndroidGesturesManager.getRotateGestureDetector();
        rd.setEnabled(true);
    }

    /**
     * Helper to process the location
     *
     * @param x position
     * @param y position
     * @return float of processed
     */
    float[] processLocation(float x, float y) {
        float[] mRörelser = new float[2];
        // y is flipped against the view height before scaling, so the result counts up from the
        // bottom edge; both coordinates are then multiplied by mScaleFactor.
        y = getHeight() - y;
        mRörelser[0] = x * mScaleFactor;
        mRörelser[1] = y * mScaleFactor;
        return mRörelser;
    }

    /**
     * Helper to process the translation
     *
     * @param x position
     * @param y position
     * @return translation x and y
     */
    float[] processTranslation(float x, float y) {
        float[] translation = new float[2];
        // With scale 1, previous (100, 100) and current (130, 80) give x = -30 and y = (100 - 80)
        // * -1 = -20; inverting y matches the flip in processLocation.
        float translationX = (mPreviousPosition.x - x) * mScaleFactor;
        float translationY = (mPreviousPosition.y - y) * mScaleFactor * -1.0f;
        translation[0] = translationX;
        translation[1] = translationY;
        return translation;
    }

    /***
     * Update the icon paths with currently used icons
     */
    private void getIconsPathsFromCache() {
        if (context != null) {
            try {
                // Looks in an IconDir folder under the app cache; if it is missing, both paths
                // keep their current values.
                File iconCacheDir = new File(context.getCacheDir(), "IconDir");
                if (iconCacheDir.exists()) {
                    File[] fileList = iconCacheDir.listFiles();
                    // requireNonNull throws when listFiles returns null, as on an I/O error, and
                    // the catch below logs it; if several names match, the last one listed wins,
                    // and listFiles promises no order.
                    for (File file : Objects.requireNonNull(fileList)) {
                        if (!file.getName().isEmpty() && file.getName().contains("icon_start")) {
                            mStartIcon = file.getAbsolutePath();
                        }
                        if (!file.getName().isEmpty() && file.getName().contains("icon_current_position")) {
                            mEndIcon = file.getAbsolutePath();
                        }
                    }
                }
            } catch (Exception e) {
                ALAppLogger.INSTANCE.logWithLevelEx(LevelEx.INFO_EX, "Exception in getIconsPathsFromCache :: " + e.getMessage());
            }
        }
    }

    /**
     * setViewWidthAndHeight on myVR View.
     *
     * @param width  width of the MyVrView.
     * @param height height of the myVrView.
     */
    public void setViewWidthAndHeight(int width, int height) {
        // Runs on the caller's thread and needs onSurfaceChanged to have created the wrapper
        // first, since myVrWrapper is null until then.
        myVrWrapper.setCompositeWindow(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The flag is cleared before the superclass tears the surface down, so ticks already
        // queued stop rendering; onSurfaceChanged sets it again.
        isSurfaceActive = false;
        super.surfaceDestroyed(holder);
    }
}
