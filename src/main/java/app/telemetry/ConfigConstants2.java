package app.telemetry;

public final class ConfigConstants2 implements Resolvable {
    /**
     * Twenty constants, keyA to keyT, are each built from a literal with the same second argument
     * 0; readers get the decoded text through value().
     */
    public static final EncodedString keyA = new EncodedString<>("UZRtt3ExpwvCBJnUBSwi+8++yQl7", 0);
    public static final EncodedString keyB = new EncodedString<>("na9Ra70Km9cOP6MTyQkpIBCC8fm9f6g=", 0);
    public static final EncodedString keyC = new EncodedString<>("pVn0VoX8Puo2yQ8x8OWbGg==", 0);
    public static final EncodedString keyD = new EncodedString<>("g0c5vKPi8wAQ19P/67JX8RJiiB7tl8Dsy4PdzodM2A==", 0);
    public static final EncodedString keyE = new EncodedString<>("TX/79W3aMUne7wGMHc+e", 0);
    public static final EncodedString keyF = new EncodedString<>("o/HhFINUK6gwYVpA+1KEUzmVS7zNBid4pWMcJ7yyABzZLtoHA5lE32QFcCTwS5kQNNRUqs0VMnDBDnVPnI5lIugV7TZqmVvINgx2d+1Ngl4=", 0);
    public static final EncodedString keyG = new EncodedString<>("sn7NfJLbB8Ah7jwP4MW1KiJWTcaPrRcw56o=", 0);
    public static final EncodedString keyH = new EncodedString<>("TTRAPm2RioLepLNNGIQvcccA04Rx47to", 0);
    public static final EncodedString keyI = new EncodedString<>("2uuGQ/pOTP9Je3MDiEz+NFLGIv/xLw==", 0);
    public static final EncodedString keyJ = new EncodedString<>("bdZuok1zpB7+RojoNWdCx+bmzBpIQKj1JA7TkU+IwL9VJWI=", 0);
    public static final EncodedString keyK = new EncodedString<>("Wr+XNHoaXYjJL2NAAgjud+meIop4", 0);
    public static final EncodedString keyL = new EncodedString<>("IDJxUgCXu+6zookRRLQpM5I=", 0);
    public static final EncodedString keyM = new EncodedString<>("eayGIFkJTJzqPH1zDDDGQA==", 0);
    public static final EncodedString keyN = new EncodedString<>("tCklMZSM740nudhg2aw=", 0);
    public static final EncodedString keyO = new EncodedString<>("+YKNJNknR5hqEnB1ig4=", 0);
    public static final EncodedString keyP = new EncodedString<>("y6LEq+sHDhdYMj71uTmN", 0);
    public static final EncodedString keyQ = new EncodedString<>("djLRpFaXGxjloibAOYa+5fsmexs=", 0);
    public static final EncodedString keyR = new EncodedString<>("TWG3Gm3Efabe8U5iH8fPbttB", 0);
    public static final EncodedString keyS = new EncodedString<>("irbOO6oTBIcZJiBN3hGxazycfpSlbDRKxXtv", 0);
    public static final EncodedString keyT = new EncodedString<>("s0eIhZPiQjkg12LF7/HvwCtmazeTl3GA/JRs+LYaJQ==", 0);

    @Override
    public String getName() {
        // The cast is needed because value() is read through the raw EncodedString-style type and
        // returns Object.
        return ((String) ObfuscatedKeys.configName.value());
    }

    @Override
    public ParserImpl getResult() {
        // Each call returns a new parser, so no two results share parser state.
        return new ProfileParser();
    }
}
