/*
 * Collects analytics records and encodes them, then sends them at once, stores them for batch
 * upload, or encrypts them, falling back to the urgent, batch and encrypt caches when offline or
 * restricted. enqueue pushes records into an EventQueue whose consumer calls handleEvent; its
 * first run loads the field definitions from datStream into the shared DataReporter2. reportState
 * gates the send paths: CLOSED drops records, SAVE_ONLY only caches them, and OPEN also flushes.
 * Broadcasts post cacheRunnable on handler, which runs reportCacheData to upload the urgent,
 * encrypt and batch caches in that order.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.cm.base.infoc.base.MyJobService;
import com.cm.base.infoc.for_.for_;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class InfocClient {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile InfocClient instance;

    /**
     * Needed before records are handled or scheduleJob runs; handleEvent waits briefly for it.
     */
    public volatile Context context;

    /**
     * Read once by the first field load, then closed and set to null.
     */
    public InputStream datStream;

    /**
     * 是否开启批量
     */
    public boolean batchEnabled=true;

    /**
     * When false, only kinds 2 and 3 get an uptime2 stamp in seconds.
     */
    public boolean uptime2Enabled =false;

    /**
     * Records counted since the last automatic batch flush.
     */
    private int batchCount;

    /**
     * Starts at 0, so the first batched record triggers a flush.
     */
    private long lastBatchTime;

    private long lastActiveCheck;

    /**
     * Lets reportCacheData start an urgent upload at most once per ten minutes.
     */
    private long lastUrgentCheck;

    /**
     * Set while cacheRunnable's upload chain runs; broadcasts post no new run meanwhile.
     */
    private boolean uploading=false;

    /**
     * Until set, connectivity and timer broadcasts only log.
     */
    public Handler handler;
    /**
     * Field definitions shared with DataReporter2; while null, kinds 2 and 3 skip their optional
     * table.
     */
    private DatCache<String, ItemData> cache;
    public String sessionId = UrlParams.generateSessionId();

    /**
     * Optional tables for kinds 2 and 3; empty or null skips them.
     */
    public String eventTable;
    public String sessionTable;

    /**
     * While false, each handled record retries the field load.
     */
    private boolean datLoaded = false;

    public for_ reportState=for_.OPEN;

    /** Also hears the outcome of each urgent send, when set. */
    public ByteSink http;


    /**
     * Posts cacheRunnable 20 s after a connectivity change or 60 s after the timer broadcast,
     * unless an upload is running, and reloads the public fields on a locale change.
     */
    public BroadcastReceiver networkReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();

            Logger3.logDebug("广播监听："+action);
            if (TextUtils.isEmpty(action)){
                return;
            }
            if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)){
                if(handler!=null){
                    Logger3.logDebug("网络状态发生变化");
                    if(!uploading){
                        Logger3.logDebug("20秒后触发网络事件");
                        handler.postDelayed(cacheRunnable,20000);
                    }
                }
            }else if(action.equals("com.cm.base.infoc.kinfoc.ActivityTimer")){
                if(handler!=null){
                    if (!uploading){
                        Logger3.logDebug(" 60秒后执行定时触发："+System.currentTimeMillis ( ) );
                        handler.postDelayed (cacheRunnable,60000L);
                    }
                }
            }else if (action.equals (Intent.ACTION_LOCALE_CHANGED)){
                Logger3.logDebug("本地环境发生变化");
                DataReporter2.getInstance ().loadPublicFields ();
            }
        }
    };

    /**
     * Checks uploading again because several delayed posts may be queued; the flag is cleared only
     * when the chain reports completion.
     */
    private Runnable cacheRunnable = new Runnable() {
        @Override
        public void run() {
            if(!uploading){
                long start = System.currentTimeMillis ( );
                Logger3.logDebug("自动线程缓存上报检查:" + start);
                setUploading (InfocClient.this, true);
                reportCacheData (new BulkUploadCallback ( ) {
                    @Override
                    public void onComplete() {
                        Logger3.logDebug( "完成自动上报" );
                        setUploading (InfocClient.this, false);
                    }
                });

                Logger3.logDebug("自动线程缓存上报检查所用时间:" + (System.currentTimeMillis() - start));
            }
        }
    };

    /**
     * Null records never reach handleEvent.
     */
    private InfocClient() {
        EventQueue.Builder<ContentRecord> builder = new EventQueue.Builder<>();
        builder.consumer = new EventQueue.Consumer< ContentRecord>() {
            @Override
            public void accept(ContentRecord contentRecord) {
                if (contentRecord != null) {
                    handleEvent(InfocClient.this, contentRecord);
                }
            }
        };
        queue = new EventQueue<>(builder);
    }
    public long startTime=System.currentTimeMillis();
    public long launchTime=System.currentTimeMillis();
    private final EventQueue<ContentRecord> queue;

  /**
   * Routes one record by its kind to batch, urgent or encrypted sending, after loading field
   * definitions on first use.
   */
  public static void handleEvent(InfocClient client, ContentRecord record) {
    if (!client.datLoaded) {
      if (client.context == null) {
        // The check runs before the decrement, so at most 21 sleeps of 200 ms (about 4.2 s) occur;
        // an interrupt sets times to 0 and ends the wait after that round.
        int times = 20;
        while (client.context == null) {
          try {
            Thread.sleep(200);
          } catch (InterruptedException e) {
            Logger3.logException(e);
            times = 0;
          }
          if (times-- <= 0) {
            break;
          }
        }
      }

      // Without context the load is retried on the next record, but this record is still handled
      // below.
      if (client.context != null) {
        DatLoader loader = new DatLoader(client.context, client.datStream);
        client.cache = loader.cache;

        Logger3.logDebug("加载.dat文件");
        if(client.datStream!=null){
          try {
            client.datStream.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
          client.datStream=null;
        }
        // DataReporter2 must hold the table before any encode call below.
        DataReporter2 dataReporter2 = DataReporter2.getInstance();
        dataReporter2.fieldTable = client.cache;
        dataReporter2.loadPublicFields();
        client.datLoaded = true;
      } else {
        Logger3.logErrorWithIds("KInfocClient loadDat error, context is null");
      }
    }
    Logger3.logDebug("消费了：" + record.table);
    // A record without values gets a fresh set so the session id can still be added.
    ContentValues values = record.values;
    if (values == null) {
      values = new ContentValues();
    }
    String infocTable = record.table;
    String sessionId = client.sessionId;
    values.put("sessionid", sessionId);

    if (client.uptime2Enabled) {
      values.put("uptime2", System.currentTimeMillis() / 1000);
    }

    // Kinds: 1 batch, 4 urgent, 2 and 3 urgent to an optional table plus event 84 or 83, 5
    // encrypted, 6 and 7 batch as events 85 and 86, 8 urgent as event 87.
    switch (record.kind) {
      case 0: {
        Logger3.logErrorWithIds("数据类型错误");
        break;
      }
      case 1: {
        DataReporter2 dataReporter2 = DataReporter2.getInstance();
        client.enqueueBatch(infocTable, dataReporter2.encodeNamedEvent(infocTable, values));


        break;
      }
      case 4: {
          DataReporter2 dataReporter2 = DataReporter2.getInstance();
          byte[] data = dataReporter2.encodeNamedEvent(infocTable, values);

          client.sendUrgent(infocTable, data);

        break;

      }
      case 2: {
          // Kinds 2 and 3 always carry uptime2, added here when the global switch has not done so.
          if (!client.uptime2Enabled) {
            values.put("uptime2", System.currentTimeMillis() / 1000);
          }
          String table = client.eventTable;
          if (!TextUtils.isEmpty(table)&&client.cache!=null) {
            client.sendUrgent(table, DataReporter2.getInstance().encodeNamedEvent(table, values));
          }
          // Added after the optional table send, so only the event 84 copy carries extra.
          values.put("extra", "0");
          client.sendUrgent("84", DataReporter2.getInstance().encodeEvent(84, values));

        break;
      }
      case 3: {
        if (!client.uptime2Enabled) {
          values.put("uptime2", System.currentTimeMillis() / 1000);
        }
        if (!EventSender.isEnabled()) {
          Logger3.logDebug("分析功能被关闭，不自动上报服务活跃");
          break;
        }
        String table = client.sessionTable;
        if (!TextUtils.isEmpty(table)&&client.cache!=null) {
          client.sendUrgent(table, DataReporter2.getInstance().encodeNamedEvent(table, values));
        }
          values.put("extra", "0");
          client.sendUrgent("83", DataReporter2.getInstance().encodeEvent(83, values));
        break;
      }
      case 5: {
        DataReporter2 dataReporter2 = DataReporter2.getInstance();
        byte[] data = dataReporter2.encodeNamedEvent(infocTable, values);
        if (client.reportState==for_.CLOSED){
          Logger3.logDebug("上报被关闭");
          return;
        }
        byte[] encryptData=null;
        try {
          CryptoHolder holder=CryptoHolder.InstanceHolder.getInstance ( );
          // A stored initialisation failure is rethrown so the catch logs it and nothing is sent.
          if (holder.initError != null) {
            throw holder.initError;
          }
          SessionKey key=holder.provider.getSessionKey();
          SecretKey secretKey= key.secretKey;
          byte[] keyId = key.keyId;
          final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

          byte[] iv;
          byte[] ciphertext;

          // Above API 20 a random 12-byte IV with a 128-bit tag is supplied; otherwise the cipher
          // picks the IV, read back after encryption.
          if (Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT_WATCH) {
            iv = new byte[12];
               holder.random.nextBytes(iv);
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,secretKey,new GCMParameterSpec(128,iv));
            ciphertext = cipher.doFinal(data);
          } else {
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKey);
            ciphertext = cipher.doFinal(data);
            iv = cipher.getIV();

          }
          byte version = 1;

          final byte magic = 1;

          byte [] buffer;

          // Header: version, magic, key id length low then high byte, IV length, a fixed 16, len
          // low then high, followed by key id, IV and ciphertext. Example: key id 16, IV 12,
          // ciphertext 40 give len 68 and a 76-byte buffer.
          int len=key.keyId.length+iv.length+ciphertext.length;

          buffer = new byte[len+8];
          buffer[0] = version;
          CryptoMagic.getMagic();
          buffer[1] = magic;
          buffer[2] = (byte)(keyId.length & 255);
          buffer[3] = (byte)(keyId.length >> 8 & 255);
          buffer[4] = (byte)iv.length;
          buffer[5] = 16;
          buffer[6] = (byte)(len & 255);
          buffer[7] = (byte)(len >> 8 & 255);
          int idx = 8;
          System.arraycopy(keyId, 0, buffer, idx, keyId.length);
          idx += keyId.length;
          System.arraycopy(iv, 0, buffer, idx, iv.length);
          idx += iv.length;
          System.arraycopy(ciphertext, 0, buffer, idx, ciphertext.length);

          encryptData=buffer;


        } catch (Exception e) {
          Logger3.logErrorWithIds("reportEncryptData:加密数据失败，tableName："+infocTable+"errorMsg:"+e.getMessage());
          Logger3.logException(e);
        }

        // A failed encryption leaves encryptData null, dropping the record; otherwise it goes over
        // the socket when connected and not SAVE_ONLY, else to the encrypt cache.
        if (encryptData != null) {
          if (NetworkUtils2.isNetworkConnected(client.context) && client.reportState != for_.SAVE_ONLY) {
              ReportManager.getInstance().sendOverSocket(encryptData, new EncryptSendCallback(client, infocTable));
          } else {

              InfocFileUtils.saveToCache(client.context, "encrypt", infocTable, encryptData);
          }
        }

        break;
      }
        case 6:{
            DataReporter2 dataReporter2 = DataReporter2.getInstance();
            byte[] data = dataReporter2.encodeEvent(85,values);
            client.enqueueBatch(infocTable,data);
            break;
        }
        case 7:{
            DataReporter2 dataReporter2 = DataReporter2.getInstance();
            byte[] data = dataReporter2.encodeEvent(86,values);
            client.enqueueBatch(infocTable,data);
            break;
        }
        case 8:{
            DataReporter2 dataReporter2 = DataReporter2.getInstance();
            byte[] data = dataReporter2.encodeEvent(87,values);
            client.sendUrgent(infocTable,data);
            break;
        }

        default:{
            break;
        }
    }

  }



    public static InfocClient getInstance() {
    if (instance == null) {
      synchronized (InfocClient.class) {
        if (instance == null) {
          instance = new InfocClient();
        }
      }
    }
    return instance;
  }

    /**
     * Replaces job 345 with one needing charging, idle and any network. 300 * 10000 ms is 50
     * minutes: a one-shot delay and deadline from Android N, a periodic interval below it.
     */
    public final void scheduleJob(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(345);
            }

            JobInfo.Builder jobInfo = new JobInfo.Builder(345,
                    new ComponentName(context, MyJobService.class));
            jobInfo.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            jobInfo.setRequiresCharging(true);
            jobInfo.setRequiresDeviceIdle(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                jobInfo.setMinimumLatency(300 * 10000);
                jobInfo.setOverrideDeadline(300 * 10000);
            } else {
                jobInfo.setPeriodic(300 * 10000);
            }

            //将信息传入，执行 schedule 方法。
            if (jobScheduler != null) {
                jobScheduler.schedule(jobInfo.build());
                Logger3.logDebug("=============执行JobScheduler==========jobId:345");
            }

        }
    }

  /**
   * CLOSED drops the record; offline or SAVE_ONLY caches it under urgent; otherwise a null payload
   * is logged and dropped.
   */
  private void sendUrgent(String table, byte[] data) {

    if (reportState==for_.CLOSED){
      Logger3.logDebug("上报被关闭");
      return;
    }
    if (NetworkUtils2.isNetworkConnected(context)&& reportState !=for_.SAVE_ONLY){
      if (data == null) {
        Logger3.logErrorWithIds(table + " 埋点序列化为空，请检查传入数据和kfmt.dat中埋点对应字段是否一致");
        return;
      }
      ReportManager reportManager = ReportManager.getInstance();
      // Both outcomes are forwarded to http when set; on failure the bytes go to the urgent cache
      // for the next cache upload.
      ByteSink callback = new ByteSink() {
        @Override
        public void flush() {
          Logger3.logDebug("上报数据成功："+table);
          ByteSink sink = http;
          if (sink != null) {
            sink.flush();
          }
        }

        @Override
        public void writeBytes(byte[] bytes) {
          Logger3.logDebug("上报数失败："+table);

          ByteSink sink = http;
          if (sink != null) {
            sink.writeBytes(bytes);
          }

          InfocFileUtils.saveToCache(getContext(InfocClient.this), "urgent", table, bytes);

        }
      };
      reportManager.executor.execute(new UploadRunnable(reportManager, data, callback));

    }else {

      InfocFileUtils.saveToCache(context,"urgent",table,data);
    }

  }


    /**
     * Without an allowed network the callback, which may be null, completes at once.
     */
    private void flushBatch(BulkUploadCallback callback) {
    if (NetworkUtils2.isNetworkAllowed(context)) {
      File sdkFile= InfocFileUtils.getSdkFile(context,"batch");

        ReportManager.getInstance().uploadBulkFiles(sdkFile,callback);
    } else if (callback != null) {
      callback.onComplete();
    }
  }

  /**
   * Non-CLOSED records are always cached first; only OPEN with batching flushes, after 50 counted
   * records or over ten minutes, and the triggering record restarts the count at 1.
   */
  private void enqueueBatch(String table, byte[] data) {
      if (reportState == for_.CLOSED) {
          Logger3.logDebug("上报被关闭");
          return;
      }
      InfocFileUtils.saveToCache(context,"batch",table,data);
      if (reportState == for_.OPEN) {
          if (batchEnabled) {
              final long now = System.currentTimeMillis();
              if (batchCount >= 50
                      || now - lastBatchTime > 600000L) {
                  flushBatch(null);
                  batchCount = 0;
                  lastBatchTime = now;
              }
              batchCount++;
          }
        }

  }

  /**
   * Only queues; encoding happens when the consumer calls handleEvent.
   */
  public void enqueue(ContentRecord contentRecord) {
    queue.push(contentRecord);



  }
    /**
     * Every early exit calls callback.onComplete directly, so callback must not be null; the
     * upload path hands it down through CacheUploadTask and CacheUploadNext.
     */
    public void reportCacheData(final BulkUploadCallback callback){
        if (context==null){

            Logger3.logErrorWithIds( "reportCacheData error , context is null " );
            callback.onComplete ();
            return;
        }

        if (!batchEnabled||reportState==for_.CLOSED){

            Logger3.logDebug("不符合缓存上报条件，不是服务进程，或者上报开关被关闭");
            callback.onComplete ();

            return;
        }
            long now = System.currentTimeMillis();
            // Every six hours, queues a kind-3 record if the stored report time is also over six
            // hours old; a stored -1 returns without updating lastActiveCheck.
            if (now - lastActiveCheck > 6 * 60 * 60 * 1000L) {
                long last_report_time = SharedPrefsUtils.getLongValue ( "sactive_report_time" );
                if (last_report_time==-1){
                    callback.onComplete ();
                    return;
                }
                if (now-last_report_time>6*60*60*1000L){
                    SharedPrefsUtils.putLongValue ( "sactive_report_time",now );
                    ContentRecord record = new ContentRecord ( );
                    record.kind = 3;
                    enqueue ( record );
                    Logger3.logDebug("产生服务活跃数据");
                }
                lastActiveCheck = now;


            }

            // Needs OPEN, a connection and over 600,000 ms since the last start, which is recorded
            // before uploading.
            if (reportState==for_.OPEN&&((now - lastUrgentCheck) > 10 * 60 * 1000L) ) {
                if (NetworkUtils2.isNetworkConnected(context)) {
                    Logger3.logDebug("符合缓存上报条件");

                    lastUrgentCheck = now;

                    ReportManager reportManager = ReportManager.getInstance();

                    reportManager.uploadBulkFiles(InfocFileUtils.getSdkFile(context, "urgent"), new CacheUploadTask(this,reportManager,callback));

                    return;

                }
            }
            Logger3.logDebug("不符合缓存上报条件，网络状态不用或者距离上次检查不到10分钟");
            callback.onComplete ();
        }

    public static Context getContext(InfocClient client) {
        return client.context;
    }

    public static boolean setUploading(InfocClient client, boolean uploading) {
      client.uploading = uploading;

        return uploading;
    }

    public static boolean isUploading(InfocClient client) {
        return client.uploading;
    }

    public static Handler getHandler(InfocClient client) {
        return client.handler;
    }

    public static Runnable getCacheRunnable(InfocClient client) {
        return client.cacheRunnable;
    }

    public static void flushCacheAfterCheck(InfocClient client,BulkUploadCallback callback) {
      client.flushBatch(callback);
    }

}
