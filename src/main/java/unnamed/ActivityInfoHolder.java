package unnamed;

import android.content.pm.ActivityInfo;

import com.gs.wp.un.ActivityInfoData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ActivityInfoHolder {
	public ArrayList<ActivityInfoData> activityInfos;

	public ActivityInfoHolder(ActivityInfo[] activityInfos) {
		this.activityInfos = null;
		if ((activityInfos != null) && (activityInfos.length > 0)) {
			this.activityInfos = new ArrayList(activityInfos.length);
			for (int i = 0; i < activityInfos.length; i++) {
				if (activityInfos[i] != null) {
					ActivityInfoData outInfo = new ActivityInfoData();
					outInfo.configChanges = activityInfos[i].configChanges;
					outInfo.flags = activityInfos[i].flags;
					outInfo.labelRes = activityInfos[i].labelRes;
					outInfo.launchMode = activityInfos[i].launchMode;
					if (activityInfos[i].nonLocalizedLabel != null) {
						outInfo.nonLocalizedLabel = activityInfos[i].nonLocalizedLabel.toString();
					}
					outInfo.name = activityInfos[i].name;
					outInfo.packageName = activityInfos[i].packageName;
					outInfo.permission = activityInfos[i].permission;
					outInfo.screenOrientation = activityInfos[i].screenOrientation;
					outInfo.softInputMode = activityInfos[i].softInputMode;
					outInfo.targetActivity = activityInfos[i].targetActivity;
					outInfo.taskAffinity = activityInfos[i].taskAffinity;
					outInfo.theme = activityInfos[i].theme;
					this.activityInfos.add(outInfo);
				}
			}
		}
	}

	public byte[] serialize() {
		ByteArrayOutputStream byteArray = null;
		ObjectOutputStream objStream = null;
		try {
			byteArray = new ByteArrayOutputStream();
			objStream = new ObjectOutputStream(byteArray);
			objStream.writeObject(this.activityInfos);
			objStream.close();
			byteArray.close();
			return byteArray.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			try {
				if (objStream != null) {
					objStream.close();
				}
				if (byteArray != null) {
					byteArray.close();
				}
			} catch (IOException e) {
				ErrorLogger.log(e);
			}
		}
	}

	public static ArrayList<ActivityInfoData> deserialize(byte[] buff) {
		ArrayList outInfos = null;
		ByteArrayInputStream byteArray = null;
		ObjectInputStream objStream = null;
		try {
			byteArray = new ByteArrayInputStream(buff);
			objStream = new ObjectInputStream(byteArray);
			outInfos = (ArrayList) objStream.readObject();
		} catch (Throwable e) {
			// unreadable data yields null
		} finally {
			try {
				if (objStream != null) {
					objStream.close();
				}
				if (byteArray != null) {
					byteArray.close();
				}
			} catch (IOException e) {
				ErrorLogger.log(e);
			}
		}
		return outInfos;
	}
}
