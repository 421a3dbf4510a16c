/*
 * Stands in for a card reader by replaying reader events on the main thread after fixed delays
 * instead of talking to hardware. The simulate methods and startSwiper, stopSwiper and
 * isSwiperHere each post one or two Runnables to a main-looper Handler; when they run they fire
 * ReaderCallbacks and move mState. Every Runnable checks mCallbacks first, so once killOff clears
 * it any still-pending events are dropped, and setCallback brings the simulator back to life.
 * mIsSwiper is what plug events change and what isDevicePlugged and isSwiperHere report.
 */
package com.etsy.android.soe.ipp.device;

import android.os.Handler;
import android.os.Looper;

import app.config.AppConfig;

import java.io.Serializable;
import java.util.HashMap;

public class IppReaderSimulator implements IReader, Serializable {
    private static final long serialVersionUID = 4392929292191495L;

    ReaderCallbacks mCallbacks;
    // 0 idle, 1 waiting for device, 2 recording, 3 decoding
    int mState;
    /**
     * Starts true so the simulator reports a reader plugged in before any plug event is simulated.
     */
    boolean mIsSwiper = true;

    private Handler mHandler;

    private boolean mIsIgnoredForMusic;
    private boolean mHasShownWarning;

    public void setTimeout(double timeout) {
    }

    public IppReaderSimulator(ReaderCallbacks callbacks) {
        mCallbacks = callbacks;
        // Posting to the main looper means callbacks run on the UI thread whichever thread calls
        // the simulate methods.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Decoding starts after 200 ms and completes at 2 s, both delays counted from this call rather
     * than from each other; state goes to decoding, then back to idle.
     */
    public void simulateSwipeSuccess() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDecodeStarted();
                }
                mState = 3;
            }
        }, 200);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDecodeCompleted(buildFakeCardData());
                }
                mState = 0;
            }
        }, toMillis(2));
    }

    /**
     * Unlike a success, decoding starts on the next main-loop pass with delay 0 and ends at 2 s
     * with a CRC error.
     */
    public void simulateSwipeFail() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDecodeStarted();
                }
                mState = 3;
            }
        }, 0);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDecodeError(DecodeErrorResult.DECODE_CRC_ERROR);
                }
                mState = 0;
            }
        }, toMillis(2));
    }

    public void simulateError() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks
                            .onError("THIS SYSTEM HAS FAILED TO OPERATE AS"
                            + " IT WAS ORIGINALLY INTENDED. "
                            + "ALL BLAME BELONGS TO THE PATRIARCHY.");
                }
                mState = 0;
            }
        }, 0);
    }

    /**
     * The flag is cleared only when the posted event runs, so for 200 ms isDevicePlugged still
     * reports the previous value.
     */
    public void simulateMicrophonePluggedIn() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDevicePlugged();
                }
                mIsSwiper = false;
            }
        }, 200);
    }

    public void simulateReaderPluggedIn() {
        // Set before posting, the opposite order to simulateMicrophonePluggedIn, so a check made
        // right after this call already sees a reader.
        mIsSwiper = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDevicePlugged();
                }
            }
        }, 200);
    }

    public void simulateTimeout() {
        // Idle is set at once while the timeout callback arrives 200 ms later.
        mState = 0;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onTimeout();
                }
            }
        }, 200);
    }

    /**
     * Unplugged fires at 200 ms and disconnected at 1 s, so listeners always see them in that
     * order.
     */
    public void simulateReaderUnplugged() {
        mState = 0;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDeviceUnplugged();
                }
            }
        }, 200);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onDeviceDisconnected();
                }
            }
        }, toMillis(1));
    }

    private long toMillis(int seconds) {
        return 1000L * seconds;
    }

    /**
     * Moves to waiting for device at 1 s and to recording at 3 s; the return value is false
     * regardless.
     */
    @Override
    public boolean startSwiper() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onWaitingForDevice();
                }
                mState = 1;
            }
        }, toMillis(1));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onSwiperStateChanged();
                }
                mState = 2;
            }
        }, toMillis(3));
        return false;
    }

    @Override
    public boolean stopSwiper() {
        // Only notifies a state change; mState is left as it was.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onSwiperStateChanged();
                }
            }
        }, toMillis(1));
        return false;
    }

    public boolean getSwiperKsn() {
        return false;
    }

    @Override
    public boolean isSwiperHere() {
        // The answer comes back twice: at once from the return, and 2 s later through
        // onSwiperDetected, which reads mIsSwiper when it runs and so reflects any plug event in
        // between.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallbacks != null) {
                    mCallbacks.onSwiperDetected(mIsSwiper);
                }
            }
        }, toMillis(2));
        return mIsSwiper;
    }

    @Override
    public void killOff() {
        mCallbacks = null;
    }

    @Override
    public void setKillable(boolean done) {
    }

    @Override
    public boolean isDead() {
        // Dead just means no callback is set.
        return mCallbacks == null;
    }

    @Override
    public boolean isIdle() {
        return mState == 0;
    }

    public boolean isDecoding() {
        return mState == 3;
    }

    @Override
    public boolean isWaitingForDevice() {
        return mState == 1;
    }

    public boolean isRecording() {
        return mState == 2;
    }

    @Override
    public void setCallback(ReaderCallbacks callback) {
        mCallbacks = callback;
    }

    @Override
    public boolean isIgnoredForMusic() {
        return mIsIgnoredForMusic;
    }

    @Override
    public void setIsIgnoredForMusic(boolean isIgnoredForMusic) {
        mIsIgnoredForMusic = isIgnoredForMusic;
    }

    @Override
    public boolean hasShownMusicWarning() {
        return mHasShownWarning;
    }

    @Override
    public void setHasShownMusicWarning(boolean hasShownMusicWarning) {
        mHasShownWarning = hasShownMusicWarning;
    }

    @Override
    public boolean isDevicePlugged() {
        return mIsSwiper;
    }

    @Override
    public String getState() {
        return "I AM SIMULATED";
    }

    /**
     * Builds fake card data as delivered after a successful swipe.
     */
    final HashMap<String, String> buildFakeCardData() {
        // Encrypted track data is read from app config under FakeTrackData; the other fields are
        // fixed values.
        String fakeTrackDataHexString =
                AppConfig.getInstance().getString("FakeTrackData", "fakeEncTrack");

        HashMap<String, String> cardData = new HashMap<String, String>();

        cardData.put("ksn", "77764121300020E00007");
        cardData.put("encTrack", fakeTrackDataHexString);
        cardData.put("expiryDate", "2012");
        cardData.put("cardholderName", "FAKEY McPHAKE");
        cardData.put("maskedPAN", "3799XXXXXXXXXFAKE");

        return cardData;
    }
}
