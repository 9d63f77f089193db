package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 用于将数据序列化的工具类
 */
public final class DatSerializer {

    private static byte[] headerCache;

    public static void writeString(ByteArrayOutputStream baos, String s) throws IOException {
        if (TextUtils.isEmpty(s)) {
            baos.write(ByteUtils.shortToBytes((short) 0));
        } else {
            byte[] result = encodeString(s);

            if (result == null || result.length == 0) {
                baos.write(ByteUtils.shortToBytes((short) 0));
            } else {
                baos.write(ByteUtils.shortToBytes((short) result.length));
                baos.write(result);
            }
        }
    }

    /**
     * 将ContentValues的内容序列化为二进制数据
     *
     * @param contentValues 需要序列化的数据
     * @return 序列化后的二进制数据
     */
    public static byte[] serializeRecord(ItemData item, ContentValues contentValues) {

        if (item == null || contentValues == null) {
            Logger3.logErrorWithIds("serializeData error : datFileItem == null || contentValues == null");
            return null;
        }
        if (item.index == -1) {
            String[] split = item.label.split(" ");
            if (!TextUtils.isEmpty(split[0]) && split[0].contains(":")) {
                String[] strings = split[0].split(":");
                Logger3.logDebug("====================解析数据==============   " + strings[0]);
                item.index = Integer.parseInt(strings[1]);
            }
            int length = split.length;
            if (length > 1) {
                List<String> tags = new ArrayList<>();
                for (int i = 1; i < length; i++) {
                    String s = split[i];
                    if (!TextUtils.isEmpty(s)) {
                        tags.add(s);
                    }
                }
                item.tags = tags;
            }
            item.label = null;
        }

        List<String> itemFields = item.tags;

        //检测kfmt中埋点表长度和传入数据长度是否匹配
        int kfmtScheLength = itemFields.size();
        int kfmtDataLength = contentValues.size();
        if (kfmtScheLength > kfmtDataLength) {
            Logger3.logErrorWithIds(item.summary + "埋点表中,kfmt.dat文件中字段长度和传入数据长度不同， .dat文件中该埋点长度是：" + kfmtScheLength + " ,传入数据长度是：" + kfmtDataLength);
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int count = 0;

        // 一次性申明需要使用的接下来需要使用的对应bit字段长度
        int bitLength = (kfmtScheLength - 1) / 8 + 1;
        byte[] boolFieldValue = new byte[bitLength];

        for (int i = 0; i < kfmtScheLength; i++) {
            String fieldSplit = itemFields.get(i);
            if (!fieldSplit.contains(":")) {
                continue;
            }
            String[] split = fieldSplit.split(":");
            String key = split[0];
            String type = split[1];
            final String fieldType = type;

            try {

                switch (fieldType) {
                    case "bit":
                        Object rawValue = contentValues.get(key);
                        boolean boolValue;
                        try {
                            boolValue = (boolean) rawValue;
                        } catch (ClassCastException | NullPointerException e) {
                            if (rawValue instanceof CharSequence) {
                                boolValue = Boolean.valueOf(rawValue.toString().trim()) || "1".equals(rawValue.toString().trim());
                            } else if (rawValue instanceof Number) {
                                boolValue = ((Number) rawValue).intValue() != 0;
                            } else {
                                boolValue = false;
                            }
                        }
                        if (boolValue) {
                            boolFieldValue[count / 8] |= 1 << (count % 8);
                        }
                        count = count + 1;
                        break;
                    case "byte":
                        baos.write((byte) contentValues.getAsShort(key).shortValue());
                        break;
                    case "short":
                        baos.write(ByteUtils.shortToBytes(contentValues.getAsInteger(key).shortValue()));
                        break;
                    case "int":
                        final long asLong = contentValues.getAsLong(key);
                        baos.write(ByteUtils.intToBytes((int) asLong));
                        break;
                    case "int64":
                        final long longValue = contentValues.getAsLong(key);
                        baos.write(ByteUtils.longToBytes(longValue));
                        break;
                    case "string":
                        final String asString = contentValues.getAsString(key);
                        writeString(baos, asString);
                        break;
                    case "binary":

                        byte[] bytes = null;
                        try {
                            bytes = contentValues.getAsByteArray(key);
                            if (bytes == null) {
                                bytes = ByteUtils.hexToBytes(contentValues.getAsString(key));
                            }
                        } catch (Exception e) {
                            bytes = ByteUtils.hexToBytes(contentValues.getAsString(key));
                        }

                        if (bytes == null || bytes.length == 0) {
                            baos.write(ByteUtils.shortToBytes((short) 0));
                        } else {
                            baos.write(ByteUtils.shortToBytes((short) bytes.length));
                            baos.write(bytes);
                        }

                        break;
                }
            } catch (Exception e) {
                // 字段类型不匹配时写入空值
                Logger3.logErrorWithIds(item.summary + "埋点表中 " + key + "字段类型错误，请对照kfmt.dat文件中修改相应类型");

                try {
                    if ("int".equals(fieldType)) {
                        baos.write(ByteUtils.intToBytes(0));
                    } else if ("int64".equals(fieldType)) {
                        baos.write(ByteUtils.longToBytes(0L));
                    } else if ("byte".equals(fieldType)) {
                        baos.write(0);
                    } else {
                        baos.write(ByteUtils.shortToBytes((short) 0));
                    }
                } catch (IOException ioError) {
                    ioError.printStackTrace();
                }

            }
        }

        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            Logger3.logException(e);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            // 添加索引
            byteArrayOutputStream.write(ByteUtils.shortToBytes((short) item.index));
            // 将之前填充的boolFieldValue填参写进
            if (count > 0) {
                byteArrayOutputStream.write(Arrays.copyOf(boolFieldValue, (count - 1) / 8 + 1));
            }
            // 写入其他类型的字段
            byteArrayOutputStream.write(baos.toByteArray());
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            Logger3.logException(e);
        }

        return byteArrayOutputStream.toByteArray();
    }

    private static byte[] encodeString(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        try {
            return xorEncode(text);
        } catch (Exception e) {
            Logger3.logException(e);
        }

        return null;
    }

    private static byte[] xorEncode(String text) {
        if (TextUtils.isEmpty(text)) {
            return ByteUtils.shortToBytes((short) 0);
        }
        byte[] array = null;
        try {
            array = text.getBytes("UTF-8");
        } catch (Exception e) {
            Logger3.logException(e);
            return ByteUtils.shortToBytes((short) 0);
        }

        for (int i = 0; i < array.length; ++i) {
            array[i] ^= 136;
        }

        return array;
    }

    /**
     * 构建.dat需要的文件头
     *
     * @return 返回文件头的二进制数据
     */
    public static byte[] buildHeader() {
        try {
            final DeviceInfoData deviceInfo = DeviceInfoHolder.get();

            if (headerCache == null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(ByteUtils.shortToBytes((short) 1));
                writeString(baos, deviceInfo.getProductId());
                writeString(baos, deviceInfo.getChannel());
                baos.write(ByteUtils.shortToBytes(deviceInfo.getVersionCode()));
                baos.write(ByteUtils.shortToBytes(deviceInfo.getSdkVersion()));
                writeString(baos, deviceInfo.getVersionName());
                baos.write(ByteUtils.intToBytes(deviceInfo.getResolution()));
                writeString(baos, deviceInfo.getDeviceId());
                writeString(baos, deviceInfo.getImei());
                writeString(baos, deviceInfo.getMac());
                writeString(baos, deviceInfo.getModel());
                writeString(baos, deviceInfo.getBrand());
                writeString(baos, deviceInfo.getOsVersion());
                writeString(baos, deviceInfo.getLanguage());
                baos.write(ByteUtils.byteToBytes(deviceInfo.getNetworkType()));
                baos.write(ByteUtils.shortToBytes(deviceInfo.getOperator()));
                writeString(baos, deviceInfo.getRegion());

                baos.flush();
                baos.close();

                headerCache = baos.toByteArray();
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(headerCache);

            baos.write(ByteUtils.intToBytes(deviceInfo.getTimestamp()));
            String packageName = deviceInfo.getPackageName();
            writeString(baos, packageName);

            return baos.toByteArray();
        } catch (IOException e) {
            Logger3.logException(e);
        }

        return new byte[0];
    }
}
