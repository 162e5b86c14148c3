package app.settings;

import ab.c1_2;
import ab.u0_2;

public final class VersionedKeyParams extends ab.z_2<VersionedKeyParams, VersionedKeyParams.VersionedKeyParamsBuilder> implements u0_2 {
    private static final VersionedKeyParams DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile c1_2<VersionedKeyParams> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    private app.settings.KeyParams params_;
    private ab.i_2 keyValue_ = ab.i_2.EMPTY;
    private int version_;

    public static final class VersionedKeyParamsBuilder extends ab.z_2.a_2<VersionedKeyParams, VersionedKeyParamsBuilder> implements u0_2 {
        public VersionedKeyParamsBuilder() {
            super(VersionedKeyParams.getDefaultInstance());
        }

        public VersionedKeyParamsBuilder setParams(app.settings.KeyParams value) {
            r();
            VersionedKeyParams.putParams(this.b, value);
            return this;
        }

        public VersionedKeyParamsBuilder setVersion(int value) {
            r();
            VersionedKeyParams.putVersion(this.b, value);
            return this;
        }

        public VersionedKeyParamsBuilder setKeyValue(ab.i_2 value) {
            r();
            VersionedKeyParams.putKeyValue(this.b, value);
            return this;
        }
    }

    static {
        VersionedKeyParams instance = new VersionedKeyParams();
        DEFAULT_INSTANCE = instance;
        ab.z_2.U(VersionedKeyParams.class, instance);
    }

    public static void putVersion(VersionedKeyParams instance, int value) {
        instance.setVersion(value);
    }

    public final void setVersion(int value) {
        this.version_ = value;
    }

    public static void putKeyValue(VersionedKeyParams instance, ab.i_2 value) {
        instance.setKeyValue(value);
    }

    public final void setKeyValue(ab.i_2 value) {
        value.getClass();
        this.keyValue_ = value;
    }

    public ab.i_2 getKeyValue() {
        return this.keyValue_;
    }

    public static void putParams(VersionedKeyParams instance, app.settings.KeyParams value) {
        instance.setParams(value);
    }

    public final void setParams(app.settings.KeyParams value) {
        value.getClass();
        this.params_ = value;
    }

    public int getVersion() {
        return this.version_;
    }

    public app.settings.KeyParams getParams() {
        app.settings.KeyParams keyParams = this.params_;
        return keyParams == null ? app.settings.KeyParams.getDefaultInstance() : keyParams;
    }

    public static VersionedKeyParamsBuilder createBuilder() {
        return (VersionedKeyParamsBuilder) DEFAULT_INSTANCE.v();
    }

    public static VersionedKeyParams parseFrom(ab.i_2 data, ab.q_2 extensionRegistry) throws ab.c0_2 {
        return ab.z_2.O(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object y(ab.z_2.f_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyParams();
            case NEW_BUILDER:
                return new VersionedKeyParamsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"version_", "keyValue_", "params_"};
                return ab.z_2.M(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily creates the shared parser with double-checked locking.
                c1_2<VersionedKeyParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyParams.class) {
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

    public static VersionedKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
