package unnamed;

public interface EncodedStringKeys {
    String stringKey01 = StringDecoder.decode(""); 
    String stringKey02 = StringDecoder.decode(""); 
    String stringKey03 = StringDecoder.decode(""); 
    String stringKey04 = StringDecoder.decode(""); 
    String stringKey05 = StringDecoder.decode(""); 
    String stringKey06 = StringDecoder.decode(""); 
    String stringKey07 = StringDecoder.decode(""); 
    String stringKey08 = StringDecoder.decode(""); 
    String stringKey09 = StringDecoder.decode(""); 
    String stringKey10 = StringDecoder.decode(""); 
    String stringKey11 = StringDecoder.decode(""); 
    String stringKey12 = StringDecoder.decode(""); 
    String stringKey13 = StringDecoder.decode(""); 
    String stringKey14 = StringDecoder.decode(""); 
    String stringKey15 = StringDecoder.decode(""); 
    String stringKey16 = StringDecoder.decode(""); 
    String stringKey17 = StringDecoder.decode(""); 
    String stringKey18 = StringDecoder.decode(""); 
    String stringKey19 = StringDecoder.decode(""); 
    String stringKey20 = StringDecoder.decode(""); 

    
    interface TertiaryEncodedKeys {
        String thirdKey01 = StringDecoder.decode(""); 
        String thirdKey02 = StringDecoder.decode(""); 
        String thirdKey03 = StringDecoder.decode(""); 
        String thirdKey04 = StringDecoder.decode(""); 
    }

    
    interface SecondaryEncodedKeys {
        String secondKey01 = StringDecoder.decode(""); 
        String secondKey02 = StringDecoder.decode(""); 
        String secondKey03 = StringDecoder.decode(""); 
        String secondKey04 = StringDecoder.decode(""); 
        String secondKey05 = StringDecoder.decode(""); 
        String secondKey06 = StringDecoder.decode(""); 
        String secondKey07 = StringDecoder.decode(""); 
        String secondKey08 = StringDecoder.decode(""); 
        String secondKey09 = StringDecoder.decode(""); 
        String secondKey10 = StringDecoder.decode(""); 
        String secondKey11 = StringDecoder.decode(""); 
        String secondKey12 = StringDecoder.decode(""); 
        String secondKey13 = StringDecoder.decode(""); 
        String secondKey14 = StringDecoder.decode(""); 
        String secondKey15 = StringDecoder.decode(""); 
        String secondKey16 = StringDecoder.decode(""); 
    }

    
    interface ExtraEncodedStringKeys {
        String extraKey01 = StringDecoder.decode(""); 
        String extraKey02 = StringDecoder.decode(""); 
        String extraKey03 = StringDecoder.decode(""); 
        String extraKey04 = StringDecoder.decode(""); 
        String extraKey05 = StringDecoder.decode(""); 
        String extraKey06 = StringDecoder.decode(""); 
        String extraKey07 = StringDecoder.decode(""); 
        String extraKey08 = StringDecoder.decode(""); 
        String extraKey09 = StringDecoder.decode(""); 
        String extraKey10 = StringDecoder.decode(""); 
        String extraKey11 = StringDecoder.decode(""); 
        String extraKey12 = StringDecoder.decode(""); 
        String extraKey13 = StringDecoder.decode(""); 
        String extraKey14 = StringDecoder.decode(""); 
    }

    
    interface StatusCodes {
        int statusCode1 = 1; 
        int statusCode2 = 2; 
        int statusCode3 = 3; 
        int statusCode4 = 4; 
        int statusCode5 = 5; 
    }

}
