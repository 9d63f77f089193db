/*
 * Keeps the last time each feature ran, cached in a lazily created process-wide instance and
 * backed by the ActivityHelper2 key-value store. Construction loads the stored values once. Each
 * setter updates its field, writes the same value under its key and commits, so later instances
 * read it back. saveTime and getTime work on arbitrary keys straight against the store and never
 * touch the cached fields. Missing keys read as 0.
 */
package unnamed;

import com.lorvaria.base.CommonApp;

public class LastRunTimes {

	/**
	 * Volatile so that a thread which sees a non-null instance outside the lock also sees the
	 * fields the constructor loaded.
	 */
	private static volatile LastRunTimes instance;
	/**
	 * Cached copies of stored timestamps. After the constructor's load they change only through
	 * their own setters, never through saveTime.
	 */
	private long appManagerTime;
	private long backDialogTime;
	private long batteryTime;
	private long cpuCoolerTime;
	private long deepCleanTime;
	private long gameAccelerateTime;
	private long junkCleanTime;
	private long netSpeedTime;
	private long permissionTime;
	private long phoneBootTime;
	private long powerSavingTime;
	private long powerUserSavingTime;
	private long videoCleanTime;
	private long virusCleanTime;
	private long wechatCleanTime;

	/**
	 * Public, so direct construction yields a separate instance that reloads from the store and is
	 * not the one getInstance hands out.
	 */
	public LastRunTimes() {
		loadTimes();
	}

	public static LastRunTimes getInstance() {
		if (instance == null) {
			synchronized (LastRunTimes.class) {
				// Re-checked under the class lock so that two threads which both saw null do not
				// each construct and load an instance.
				if (instance == null) {
					instance = new LastRunTimes();
				}
			}
		}
		return instance;
	}

	// Battery and net speed times are not restored from storage here.
	private void loadTimes() {
		// Requires CommonApp to already hold a context. A value of 0 means the key was never
		// written.
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		this.phoneBootTime = activityHelper.getLong("last_phone_boot_time", 0L);
		this.junkCleanTime = activityHelper.getLong("last_junk_clean_time", 0L);
		this.wechatCleanTime = activityHelper.getLong("last_wechat_clean_time", 0L);
		this.videoCleanTime = activityHelper.getLong("last_video_clean_time", 0L);
		this.cpuCoolerTime = activityHelper.getLong("last_cpu_cooler_time", 0L);
		this.powerSavingTime = activityHelper.getLong("last_power_saving_time", 0L);
		this.powerUserSavingTime = activityHelper.getLong("last_power_user_saving_time", 0L);
		this.appManagerTime = activityHelper.getLong("last_app_manager_time", 0L);
		this.gameAccelerateTime = activityHelper.getLong("last_game_accelerate_time", 0L);
		this.permissionTime = activityHelper.getLong("last_permission_time", 0L);
		this.virusCleanTime = activityHelper.getLong("last_virus_clean_time", 0L);
		this.backDialogTime = activityHelper.getLong("last_back_dialog_time", 0L);
		this.deepCleanTime = activityHelper.getLong("last_deep_clean_time", 0L);
	}

	/**
	 * The field is set first, then the store. Each call commits on its own, so a burst of setter
	 * calls commits once per call.
	 */
	public void setPermissionTime(long permissionTime) {
		this.permissionTime = permissionTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_permission_time", this.permissionTime);
		activityHelper.commit();
	}

	/**
	 * The key must match the one loadTimes reads, or the value would not come back on the next
	 * load.
	 */
	public void setPhoneBootTime(long phoneBootTime) {
		this.phoneBootTime = phoneBootTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_phone_boot_time", this.phoneBootTime);
		activityHelper.commit();
	}

	public void setPowerSavingTime(long powerSavingTime) {
		this.powerSavingTime = powerSavingTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_power_saving_time", this.powerSavingTime);
		activityHelper.commit();
	}

	/**
	 * Writes only the store. Passing a key such as last_junk_clean_time here leaves
	 * getJunkCleanTime returning the old cached value in this instance until a fresh instance
	 * loads.
	 */
	public void saveTime(long time, String key) {
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong(key, time);
		activityHelper.commit();
	}

	public void setPowerUserSavingTime(long powerUserSavingTime) {
		this.powerUserSavingTime = powerUserSavingTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_power_user_saving_time", this.powerUserSavingTime);
		activityHelper.commit();
	}

	public void setVideoCleanTime(long videoCleanTime) {
		this.videoCleanTime = videoCleanTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_video_clean_time", this.videoCleanTime);
		activityHelper.commit();
	}

	public void setVirusCleanTime(long virusCleanTime) {
		this.virusCleanTime = virusCleanTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_virus_clean_time", this.virusCleanTime);
		activityHelper.commit();
	}

	public void setWechatCleanTime(long wechatCleanTime) {
		this.wechatCleanTime = wechatCleanTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_wechat_clean_time", this.wechatCleanTime);
		activityHelper.commit();
	}

	public long getAppManagerTime() {
		return this.appManagerTime;
	}

	public long getBackDialogTime() {
		return this.backDialogTime;
	}

	/**
	 * Starts at 0 in each process and changes only through setBatteryTime on this instance.
	 */
	public long getBatteryTime() {
		return this.batteryTime;
	}

	public long getCpuCoolerTime() {
		return this.cpuCoolerTime;
	}

	public long getDeepCleanTime() {
		return this.deepCleanTime;
	}

	public long getGameAccelerateTime() {
		return this.gameAccelerateTime;
	}

	public long getJunkCleanTime() {
		return this.junkCleanTime;
	}

	/**
	 * Like the battery time, this stays 0 until setNetSpeedTime runs; the stored value is
	 * reachable through getTime("last_net_speed_time").
	 */
	public long getNetSpeedTime() {
		return this.netSpeedTime;
	}

	public long getPermissionTime() {
		return this.permissionTime;
	}

	public long getPhoneBootTime() {
		return this.phoneBootTime;
	}

	public long getPowerSavingTime() {
		return this.powerSavingTime;
	}

	/**
	 * Reads the store on every call instead of a cached field, so it sees writes from saveTime and
	 * the setters, and returns 0 for an absent key.
	 */
	public long getTime(String key) {
		long time = ActivityHelper2.getInstance(CommonApp.getInstance().getContext()).getLong(key, 0L);
		return time;
	}

	public long getPowerUserSavingTime() {
		return this.powerUserSavingTime;
	}

	public long getVideoCleanTime() {
		return this.videoCleanTime;
	}

	public long getVirusCleanTime() {
		return this.virusCleanTime;
	}

	public long getWechatCleanTime() {
		return this.wechatCleanTime;
	}

	/**
	 * Same write-through pattern as the other setters: cache the value, put it under the key
	 * loadTimes reads, then commit.
	 */
	public void setAppManagerTime(long appManagerTime) {
		this.appManagerTime = appManagerTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_app_manager_time", this.appManagerTime);
		activityHelper.commit();
	}

	public void setBackDialogTime(long backDialogTime) {
		this.backDialogTime = backDialogTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_back_dialog_time", this.backDialogTime);
		activityHelper.commit();
	}

	public void setBatteryTime(long batteryTime) {
		this.batteryTime = batteryTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		// Stored under a key whose spelling and case differ from the other keys; only getTime with
		// this exact string reads it back.
		activityHelper.putLong("LAST_BATTER_TIME", this.batteryTime);
		activityHelper.commit();
	}

	public void setCpuCoolerTime(long cpuCoolerTime) {
		this.cpuCoolerTime = cpuCoolerTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_cpu_cooler_time", this.cpuCoolerTime);
		activityHelper.commit();
	}

	public void setDeepCleanTime(long deepCleanTime) {
		this.deepCleanTime = deepCleanTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_deep_clean_time", this.deepCleanTime);
		activityHelper.commit();
	}

	public void setGameAccelerateTime(long gameAccelerateTime) {
		this.gameAccelerateTime = gameAccelerateTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_game_accelerate_time", this.gameAccelerateTime);
		activityHelper.commit();
	}

	public void setJunkCleanTime(long junkCleanTime) {
		this.junkCleanTime = junkCleanTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		activityHelper.putLong("last_junk_clean_time", this.junkCleanTime);
		activityHelper.commit();
	}

	public void setNetSpeedTime(long netSpeedTime) {
		this.netSpeedTime = netSpeedTime;
		ActivityHelper2 activityHelper = ActivityHelper2.getInstance(CommonApp.getInstance().getContext());
		// loadTimes never reads this key, so a new instance starts netSpeedTime at 0 even after
		// this commit.
		activityHelper.putLong("last_net_speed_time", this.netSpeedTime);
		activityHelper.commit();
	}

}
