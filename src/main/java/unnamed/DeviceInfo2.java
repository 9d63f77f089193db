/*
 * Static helpers that read device, app, network, screen and locale details from an Android
 * Context, mostly through system services looked up by names from StringDecoder. Most methods
 * catch failures and fall back to an empty string, zero, false, null or a default label rather
 * than throwing. Two values are shared across calls. The tablet result is computed once and
 * cached, and the channel keeps the first non-empty value it is given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static boolean tabletChecked = false;
    private static boolean tablet = false;
    private static String channel;

    public static String getNetworkType(Context context) {

        // Stays the empty string if an exception is thrown before a label is chosen, and the catch
        // below then returns it.
        String type = "";
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringDecoder.decode(""));
            NetworkInfo aNet = cm.getActiveNetworkInfo();

            if (aNet == null) {
                return "";
            }

            if (aNet.getType() == ConnectivityManager.TYPE_WIFI) {
                type = StringDecoder.decode("");
            } else if(aNet.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtype codes fall into three groups, each with its own label, and any
                // unlisted subtype gets the default label. For example, subtype 13 takes its own
                // branch and 12 shares a label with 3.
                switch (aNet.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        type = StringDecoder.decode("");
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        type = StringDecoder.decode("");
                        break;
                    case 13:
                        type = StringDecoder.decode("");
                        break;
                    default:
                        type = StringDecoder.decode("");
                }
            } else {
                // Active networks that are neither Wi-Fi nor mobile get a separate label.
                type = StringDecoder.decode("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return type;
    }

    public static String getVersionName(Context context) {
        String version = "";

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int code = 0;

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            code = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }

    public static String getSimOperator3(Context ctx) {
        // A null context and any Throwable from the telephony call both yield the default operator
        // string from StringDecoder.
        if (ctx == null) {
            return StringDecoder.decode("");
        }

        String op = StringDecoder.decode("");
        try {
            TelephonyManager telephonyManager = (TelephonyManager)ctx.getSystemService(StringDecoder.decode(""));
            op = telephonyManager.getSimOperator();
        } catch (Throwable ignore) {
        }

        return op;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay().getMetrics(dm);
        int  width = dm.widthPixels;
        int  height = dm.heightPixels;
        // Joins width and height with a separator from StringDecoder, e.g. 1080 and 1920 give
        // 1080, the separator, then 1920.
        return String.valueOf(width) + StringDecoder.decode("") + String.valueOf(height);
    }

    public static String getDeviceId2(Context c) {
        TelephonyManager tm = (TelephonyManager)c.getSystemService(StringDecoder.decode(""));
        String ID = tm.getDeviceId();
        return ID;
    }

    public static InetAddress getLocalAddress() {
        InetAddress sIA = null;

        try {
            // The update clause resets sIA to null before moving to the next interface, but it
            // does not run after a break, so a found address survives the loop.
            for(Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); sIA = null) {
                NetworkInterface intf = (NetworkInterface)en.nextElement();
                Enumeration enumIpAddr = intf.getInetAddresses();

                while(enumIpAddr.hasMoreElements()) {
                    sIA = (InetAddress)enumIpAddr.nextElement();
                    // Accepts the first address that is not loopback and whose text form lacks the
                    // substring from StringDecoder. Rejected candidates are reset to null, so
                    // missing on every address leaves null.
                    if(!sIA.isLoopbackAddress() && sIA.getHostAddress().indexOf(StringDecoder.decode("")) == -1) {
                        break;
                    }

                    sIA = null;
                }

                if(sIA != null) {
                    break;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        // Null when no interface has a matching address or when listing the interfaces throws
        // SocketException.
        return sIA;
    }

    public static String getMacAddress() {
        String res = null;

        try {
            InetAddress e = getLocalAddress();
            // Any exception here, including a null address or a null hardware address, is
            // swallowed and the method returns null.
            NetworkInterface ne = NetworkInterface.getByInetAddress(e);
            byte[] mac = ne.getHardwareAddress();
            StringBuffer sb = new StringBuffer();

            for(int i = 0; i < mac.length; ++i) {
                if(i != 0) {
                    sb.append(':');
                }

                // Masking with 255 reads the byte as unsigned, so -1 becomes 255 and prints as ff.
                // Single digits are padded, so 0x0A gives 0a, and the result is upper-cased, like
                // 0A:FF.
                String s = Integer.toHexString(mac[i] & 255);
                sb.append(s.length() == 1?'0' + s:s);
            }

            res = sb.toString().toUpperCase();
        } catch (Exception ignored) {
        }

        return res;
    }

    public static String getPhoneNumber(Context context) {
        if(context != null) {
            TelephonyManager telemamanger = (TelephonyManager)context.getSystemService(StringDecoder.decode(""));
            return telemamanger.getLine1Number();
        } else {
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        return width;
    }

    public static String getChannel(Context context) {
        // Ignores the context and returns the stored channel, or an empty string when none has
        // been set.
        return TextUtils.isEmpty(channel)?"":channel;
    }

    public static boolean isNetworkConnected(Context context) {
        if(context != null) {
            try {
                ConnectivityManager e = (ConnectivityManager)context.getSystemService(StringDecoder.decode(""));
                if(e != null) {
                    NetworkInfo info = e.getActiveNetworkInfo();
                    if(info != null && info.isConnected()) {
                        return true;
                    }
                }
            } catch (NoSuchFieldError ex) {
                ex.printStackTrace();
            }
        }

        return false;
    }

    private static boolean checkLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Masks screenLayout with the size mask 15 and treats size class 3 (large) or higher as a
        // large screen.
        return (screenLayout & 15) >= 3;
    }

    public static boolean isTablet(Context context) {
        // The first call decides and caches the answer, and later calls return it without reading
        // the given context.
        if(tabletChecked) {
            return tablet;
        } else {
            tabletChecked = true;
            tablet = checkLargeScreen(context);
            return tablet;
        }
    }

    public static boolean isWifiConnected(Context activity) {
        if(activity != null) {
            try {
                ConnectivityManager e = (ConnectivityManager)activity.getSystemService(StringDecoder.decode(""));
                if(e != null) {
                    NetworkInfo network = e.getActiveNetworkInfo();
                    // Type 1 is ConnectivityManager.TYPE_WIFI, so only a connected Wi-Fi network
                    // returns true.
                    return network != null && network.isConnected() && network.getType() == 1;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }

        return false;
    }

    public static String getLocale(Context context) {
        Locale def = Locale.getDefault();
        String locale = null;

        try {
            TelephonyManager e = (TelephonyManager)context.getSystemService(StringDecoder.decode(""));
            if(e != null) {
                // A non-empty SIM country is combined with the default language through a format
                // pattern from StringDecoder. Otherwise the default locale's language and country
                // are used below.
                locale = e.getSimCountryIso();
                if(locale != null && !locale.equals("")) {
                    locale = String.format(StringDecoder.decode(""), new Object[]{def.getLanguage().toLowerCase(), locale.toLowerCase()});
                }
            }
        } catch (Throwable ignored) {
        }

        if(locale == null || locale.equals("")) {
            locale = String.format(StringDecoder.decode(""), new Object[]{def.getLanguage().toLowerCase(), def.getCountry().toLowerCase()});
        }

        if(locale == null) {
            locale = StringDecoder.decode("");
        }

        return locale;
    }

    public static String getSimCountry(Context context) {
        String locale = null;

        try {
            TelephonyManager e = (TelephonyManager)context.getSystemService(StringDecoder.decode(""));
            if(e != null) {
                locale = e.getSimCountryIso();
            }
        } catch (Throwable ignored) {
        }

        // Falls back to the default locale's country, lower-cased, when the SIM lookup fails or
        // returns empty.
        if(locale == null || locale.equals("")) {
            locale = Locale.getDefault().getCountry().toLowerCase();
        }

        return locale;
    }

    public static void setChannel(String c) {
        // Only the first non-empty value sticks. Once channel holds text, later calls are ignored,
        // while an empty or null channel can still be replaced.
        if(TextUtils.isEmpty(channel)) {
            channel = c;
        }

    }
}
