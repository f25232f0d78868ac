/*
 * Plays audio through a pair of Android MediaPlayer objects per instance, from a URL or from an
 * asset file descriptor such as a raw resource. Three lazily created static instances share one
 * lock, and each instance owns its own two players, url, loop flags and state. URL playback is
 * queued as a message on messageHandler, whose handler rebuilds any missing players and prepares
 * both asynchronously; file playback prepares the chosen player directly on the caller's thread.
 * Every player calls back into the same instance: onPrepared starts it, and onCompletion replays
 * the main or secondary source when that player's loop flag is set and pause has not set the
 * blocking state.
 */
package com.dalnora.pack.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appbox.baseutils.LogUtils;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.BaseApplication;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.io.IOException;
import java.util.Timer;

/**
 * The instance registers itself as the buffering, prepared and completion listener of both its
 * players, so one callback method serves both and tells them apart by comparing the player
 * argument with the fields.
 */
public class SoundPlayer2 implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    /**
     * Guards the lazy creation of both singletons; instance and secondaryInstance are separate objects,
     * each with its own pair of players.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Set to null by stopPlayers and stopAndRelease; ensurePlayers rebuilds it with this
     * instance's listeners.
     */
    public MediaPlayer mainPlayer;
    /**
     * Paused by pause() and replayed by onCompletion from the resource stored in context and
     * resId.
     */
    public MediaPlayer secondaryPlayer;
    /**
     * Written by playUrl before its message is sent, then read on the worker thread by
     * playPendingUrl and by onCompletion when the main player loops.
     */
    private String url;
    private Timer timer = new Timer(true);
    private static SoundPlayer2 instance;

    private static SoundPlayer2 secondaryInstance;

    private static SoundPlayer2 thirdInstance;

    /**
     * Holds one of the PLAYER_ constants, or 0 after stopAndRelease; only PLAYER_PAUSE and
     * PLAYER_STOP change behaviour, by stopping onCompletion from restarting playback.
     */
    public int state = 0;
    /**
     * Read by startFileMusic and closed by stopAndRelease; the play methods use their parameter of
     * the same name instead of this field.
     */
    private AssetFileDescriptor fileDescriptor;

    private static final String TAG = "mediaPlayer";
    private Handler mainHandler;
    /**
     * Bound to handlerThread's looper, so its messages run off the main thread; it exists only on
     * instances built with createPlayers false.
     */
    private Handler messageHandler;
    private HandlerThread handlerThread;
    /**
     * Whether the main player loops on completion (playUrl, playMainFile); secondaryLooper does the
     * same for the secondary player (playSecondaryFile).
     */
    private boolean looper = true;
    private boolean secondaryLooper = true;

    /**
     * Values for Message.what, dispatched by the handler built in initHandler.
     */
    private static final int START_PREPARE_URL = 101;
    private static final int STOP_MEDIA_PLAYER = 102;
    private static final int RELEASE_MEDIA_PLAYER = 103;
    private static final int PLAY_FILE_MUSIC = 105;

    /**
     * Values stored in state; the unused gaps between them carry no meaning in this class.
     */
    private static final int PLAYER_PLAY = 1;
    private static final int PLAYER_PLAYING = 3;
    private static final int PLAYER_PAUSE = 5;
    private static final int PLAYER_STOP = 6;

    private Context context;
    private int resId;

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner check stops two threads that both passed it from building two instances.
     */
    public static SoundPlayer2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SoundPlayer2(true);
                }
            }
        }
        return instance;
    }

    public static SoundPlayer2 getSecondaryInstance() {
        if (secondaryInstance == null) {
            synchronized (lock) {
                if (secondaryInstance == null) {
                    // Built the same way as instance but kept separate, so its players and loop
                    // flags do not interfere with the other singletons.
                    secondaryInstance = new SoundPlayer2(true);
                }
            }
        }
        return secondaryInstance;
    }

    public static SoundPlayer2 getThirdInstance() {
        if (thirdInstance == null) {
            synchronized (lock) {
                if (thirdInstance == null) {
                    // A third independent instance with its own pair of players.
                    thirdInstance = new SoundPlayer2(true);
                }
            }
        }
        return thirdInstance;
    }

    // true creates both players directly; false sets up the worker thread and its handler instead
    public SoundPlayer2(boolean createPlayers) {
        if (createPlayers) {
            try {
                mainPlayer = new MediaPlayer();
                mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mainPlayer.setOnBufferingUpdateListener(this);
                mainPlayer.setOnPreparedListener(this);
                mainPlayer.setOnCompletionListener(this);

                secondaryPlayer = new MediaPlayer();
                secondaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                secondaryPlayer.setOnBufferingUpdateListener(this);
                secondaryPlayer.setOnPreparedListener(this);
                secondaryPlayer.setOnCompletionListener(this);
                state = PLAYER_PLAY;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                mainHandler = new Handler(Looper.getMainLooper());
                initThread();
                initHandler();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }
        // Reached on both branches unless thread setup threw and returned early, so a usable
        // instance starts in PLAYER_PLAY.
        try {
            state = PLAYER_PLAY;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initThread, because it takes handlerThread's looper; HandlerThread.getLooper
     * waits until the started thread has its looper ready.
     */
    private void initHandler() {
        if (messageHandler == null) {
            messageHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case START_PREPARE_URL:
                            playPendingUrl();
                            break;
                        case STOP_MEDIA_PLAYER:
                            stopPlayers();
                            break;
                        case RELEASE_MEDIA_PLAYER:
                            stopAndRelease();
                            break;
                        case PLAY_FILE_MUSIC:
                            handlePlayFileMessage();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * Rebuilds released players first, so a file message queued after a release still has players
     * to prepare.
     */
    private void handlePlayFileMessage(){
        ensurePlayers();
        startFileMusic();
    }

    /**
     * Each stop sits in its own try that swallows IllegalStateException, so release still runs
     * when the player was not in a stoppable state.
     */
    public void stopAndRelease() {
        if (null != mainPlayer) {
            try {
                try {
                    mainPlayer.stop();
                } catch (IllegalStateException e) {
                }
                mainPlayer.release();
                state = 0;
                if (null != fileDescriptor) {
                    fileDescriptor.close();
                    fileDescriptor = null;
                }
            } catch (Exception e) {

            }
        }
        // Cleared outside the try, so even if release or close throws, the reference is dropped
        // and ensurePlayers creates a fresh player next time.
        mainPlayer = null;
        if (null != secondaryPlayer) {
            try {
                try {
                    secondaryPlayer.stop();
                } catch (IllegalStateException e) {
                }
                secondaryPlayer.release();
                state = 0;
                if (null != fileDescriptor) {
                    fileDescriptor.close();
                    fileDescriptor = null;
                }
            } catch (Exception e) {

            }
        }
        secondaryPlayer = null;
        // Drops anything still queued on the main-thread handler; the worker's messageHandler
        // queue is left as it is.
        if (null != mainHandler) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Stops without releasing; the listeners are detached first, so a pending prepare or
     * completion cannot start or loop the player after it is dropped.
     */
    private void stopPlayers(){
        if (null != mainPlayer) {
            mainPlayer.setOnPreparedListener(null);
            mainPlayer.setOnCompletionListener(null);
            try {
                mainPlayer.stop();
            } catch (IllegalStateException e) {
            }
        }
        mainPlayer = null;

        if (null != secondaryPlayer) {
            secondaryPlayer.setOnPreparedListener(null);
            secondaryPlayer.setOnCompletionListener(null);
            try {
                secondaryPlayer.stop();
            } catch (IllegalStateException e) {

            }
        }
        secondaryPlayer = null;
    }

    /**
     * Runs on the worker thread for START_PREPARE_URL; reads the url field as it stands when the
     * message is handled, so a later playUrl before handling replaces it.
     */
    private void playPendingUrl(){
        ensurePlayers();
        prepareUrl(url);
    }

    /**
     * Both players get the same source and each starts itself in onPrepared; each block has its
     * own catch, so a failure on the main player does not keep the secondary one from preparing.
     */
    private void prepareUrl(String url){
        try {
            mainPlayer.stop();
            mainPlayer.reset();
            mainPlayer.setDataSource(url);
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            secondaryPlayer.stop();
            secondaryPlayer.reset();
            secondaryPlayer.setDataSource(url);
            secondaryPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            secondaryPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the stored descriptor, not a parameter; a null field returns before either player is
     * touched.
     */
    private void startFileMusic() {
        try {
            LogUtils.d(TAG, "playFileMusic:" + (fileDescriptor == null));
            if (null == fileDescriptor) {
                return;
            }
            mainPlayer.stop();
            mainPlayer.reset();
            mainPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            mainPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            LogUtils.d(TAG, "playFileMusic:" + (fileDescriptor == null));
            if (null == fileDescriptor) {
                return;
            }
            secondaryPlayer.stop();
            secondaryPlayer.reset();
            secondaryPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            secondaryPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only missing players are created, so existing players and their state are kept; new players
     * get this instance as listener, like the constructor's.
     */
    private void ensurePlayers() {
        if (mainPlayer == null) {
            mainPlayer = new MediaPlayer();
            mainPlayer.setOnBufferingUpdateListener(this);
            mainPlayer.setOnPreparedListener(this);
            mainPlayer.setOnCompletionListener(this);
        }
        if (secondaryPlayer == null) {
            secondaryPlayer = new MediaPlayer();
            secondaryPlayer.setOnBufferingUpdateListener(this);
            secondaryPlayer.setOnPreparedListener(this);
            secondaryPlayer.setOnCompletionListener(this);
        }
    }

    /**
     * Starts the worker thread at most once; its looper backs messageHandler.
     */
    private void initThread(){
        //之后的操作都在我们的工作线程
        if (handlerThread == null) {
            handlerThread = new HandlerThread("playHandlerThread");
            handlerThread.start();
        }
    }

    /**
     * Sets looper to true before any check, so the main player's loop flag is on even when the
     * call returns early.
     */
    public void playUrl(String url) {
        try {
            LogUtils.d(TAG, "playUrl");
            looper = true;
            // An empty or null url, or no network, returns without queuing anything, leaving the
            // current playback as it is.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getContext())) {
                return;
            }
            this.url = url;
            // A zero delay queues the message at once, behind any earlier messages on the worker.
            messageHandler.sendEmptyMessageDelayed(START_PREPARE_URL, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the caller's thread, not the worker; ensurePlayers rebuilds the players after
     * stopAndRelease. A null descriptor leaves both the player and looper untouched.
     */
    public void playMainFile(AssetFileDescriptor fileDescriptor,boolean isLooper){
        try {
            LogUtils.d(TAG, "playUrl file isLooper "+ isLooper);
            if (null != fileDescriptor ) {
                this.looper =isLooper;
                ensurePlayers();
                mainPlayer.reset();
                mainPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mainPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playSecondaryFile(AssetFileDescriptor fileDescriptor,boolean isLooper){
        try {
            LogUtils.d(TAG, "playUrl file isLooper "+ isLooper);

            if (null != fileDescriptor ) {
                this.secondaryLooper =isLooper;
                ensurePlayers();
                secondaryPlayer.reset();
                secondaryPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                secondaryPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses only the secondary player but sets the shared state, so onCompletion then ignores
     * completions of both players until a later onPrepared sets PLAYER_PLAYING.
     */
    public void pause() {
        LogUtils.d(TAG, "playUrl pause");
        try {
            if (null == secondaryPlayer) {
                return;
            }
            state = PLAYER_PAUSE;
            secondaryPlayer.pause();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            mp.start();
            state = PLAYER_PLAYING;
        } catch (Exception e) {
        }
        Log.d(TAG,"onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player that finished restarts its own loop: the main one the url path through playUrl,
        // the secondary one the last raw resource stored by playRawLoop.
        Log.d(TAG,"onCompletion:" + state + "isLooper="+looper);
        try {
            // Example: after pause() state is 5 (PLAYER_PAUSE), so a completion returns here and
            // neither player is restarted.
            if (state == PLAYER_PAUSE || state == PLAYER_STOP) {
                return;
            }
            if (mp == mainPlayer && looper) {
                playUrl(url);
            }

            if (mp == secondaryPlayer && secondaryLooper) {
                playRawLoop(context,resId);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.d(TAG,percent+" buffer");
    }

    public void playRawSound(Context context,int id){
        try {
            // Sound is on unless the preference "key_sound_status" was stored as false; the
            // default is true.
            if (!SpUtils.getBoolean("key_sound_status", true)) return;
            AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(id);
            try {
                // Plays once on the main player (loop off); the descriptor is closed as soon as
                // the data source is set and prepareAsync has been called.
                playMainFile(fileDescriptor,false);
                fileDescriptor.close();
            } catch (IOException t) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays on the secondary player with looping on, so onCompletion calls this again with the
     * stored context and id to replay.
     */
    public void playRawLoop(Context context,int id){
        this.context = context;
        this.resId = id;
        try {
            if (!SpUtils.getBoolean("key_sound_status", true)) return;
            AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(id);
            try {
                playSecondaryFile(fileDescriptor,true);
                fileDescriptor.close();
            } catch (IOException t) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
