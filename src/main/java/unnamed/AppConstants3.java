package unnamed;

public interface AppConstants3 {
    int DEFAULT_LIMIT = 300;

    interface Keys{
        String STORAGE_KEY = StringDecoder.decode("");
    }

    interface StatusCode {
        int CODE_SEVEN = 7;
        int CODE_SIX = 6;
        int CODE_FIVE = 5;
        int CODE_FOUR = 4;
        int CODE_THREE = 3;
        int CODE_TWO = 2;
        int CODE_ONE = 1;
        int CODE_MINUS_ONE = -1;
        int CODE_MINUS_TWO = -2;
        int CODE_EIGHT = 8;
        int CODE_NINE = 9;
    }

}
