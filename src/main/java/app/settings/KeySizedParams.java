package app.settings;

import ab.c1_2;
import ab.u0_2;

public final class KeySizedParams extends ab.z_2<KeySizedParams, KeySizedParams.KeySizedParamsBuilder> implements u0_2 {
    private static final KeySizedParams DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile c1_2<KeySizedParams> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private int keySize_;
    private app.settings.KeyParams params_;

    public static final class KeySizedParamsBuilder extends ab.z_2.a_2<KeySizedParams, KeySizedParamsBuilder> implements u0_2 {
        public KeySizedParamsBuilder() {
            super(KeySizedParams.getDefaultInstance());
        }

        public KeySizedParamsBuilder setParams(app.settings.KeyParams value) {
            r();
            KeySizedParams.putParams(this.b, value);
            return this;
        }

        public KeySizedParamsBuilder setKeySize(int value) {
            r();
            KeySizedParams.putKeySize(this.b, value);
            return this;
        }
    }

    static {
        KeySizedParams instance = new KeySizedParams();
        DEFAULT_INSTANCE = instance;
        ab.z_2.U(KeySizedParams.class, instance);
    }

    public static void putKeySize(KeySizedParams instance, int value) {
        instance.setKeySize(value);
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    public static void putParams(KeySizedParams instance, app.settings.KeyParams value) {
        instance.setParams(value);
    }

    public final void setParams(app.settings.KeyParams value) {
        value.getClass();
        this.params_ = value;
    }

    public int getKeySize() {
        return this.keySize_;
    }

    public app.settings.KeyParams getParams() {
        app.settings.KeyParams keyParams = this.params_;
        return keyParams == null ? app.settings.KeyParams.getDefaultInstance() : keyParams;
    }

    public static KeySizedParamsBuilder createBuilder() {
        return (KeySizedParamsBuilder) DEFAULT_INSTANCE.v();
    }

    public static KeySizedParams parseFrom(ab.i_2 data, ab.q_2 extensionRegistry) throws ab.c0_2 {
        return ab.z_2.O(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object y(ab.z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeySizedParams();
            case NEW_BUILDER:
                return new KeySizedParamsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"keySize_", "params_"};
                return ab.z_2.M(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                c1_2<KeySizedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ab.z_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeySizedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
