package constants;

public final class ViewIds {
    public static final int status_content = R.id.status_content;
}
