package unnamed;

/**
 * 加密后的key
 */
public interface EncodedKeys {

    String KEY_01 = StringDecoder.decode("BgU=");
    String KEY_02 = StringDecoder.decode("BgI=");
    String KEY_03 = StringDecoder.decode("BgM=");
    String KEY_04 = StringDecoder.decode("BAE=");
    String KEY_05 = StringDecoder.decode("Awc=");
    String KEY_06 = StringDecoder.decode("AwA=");
    String KEY_07 = StringDecoder.decode("AwE=");
    String KEY_08 = StringDecoder.decode("BgE=");
    String KEY_09 = StringDecoder.decode("AgY=");
    String KEY_10 = StringDecoder.decode("BQY=");
    String KEY_11 = StringDecoder.decode("Agc=");
    String KEY_12 = StringDecoder.decode("AgE=");
    String KEY_13 = StringDecoder.decode("Ag8=");
    String KEY_14 = StringDecoder.decode("AQ8=");
    String KEY_15 = StringDecoder.decode("DwE=");
    String KEY_16 = StringDecoder.decode("Dw4=");
    String KEY_17 = StringDecoder.decode("Dw8=");
    String KEY_18 = StringDecoder.decode("DgY=");
    String KEY_19 = StringDecoder.decode("Dgc=");
    String KEY_20 = StringDecoder.decode("BgYG");
    String KEY_21 = StringDecoder.decode("BgYH");
    String KEY_22 = StringDecoder.decode("BgQB");
    String KEY_23 = StringDecoder.decode("BgMF");
    String KEY_24 = StringDecoder.decode("BgMC");
    String KEY_25 = StringDecoder.decode("Bg8P");
    String KEY_26 = StringDecoder.decode("BQYF");
    String KEY_27 = StringDecoder.decode("BQQG");
    String KEY_28 = StringDecoder.decode("BQUC");
    String KEY_29 = StringDecoder.decode("BQMF");
    String KEY_30 = StringDecoder.decode("AQIH");
}
