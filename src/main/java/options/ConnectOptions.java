package options;

/**
 * The options of an opening; the lock reads them from the key (FileTableCodec.addReadableEntry).
 */
public class ConnectOptions {

    public final int option;

    public ConnectOptions(int option) {
        this.option = option;
    }

    public byte[] getAccessKey() {
        return new byte[]{(byte) option};
    }

    public static class Builder {
        private int option;

        public Builder setOption(int option) {
            this.option = option;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(option);
        }
    }
}
