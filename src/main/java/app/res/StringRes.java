package app.res;

public final class StringRes {
    public static final int dateFormat = R.string.today;
    public static final int noTimeRange = R.string.no_time_range;
    public static final int occupancyMany = R.string.occupancy_many;
    public static final int occupancySome = R.string.occupancy_some;
    public static final int occupancyFull = R.string.occupancy_full;
    public static final int ratingVotes = R.string.rating_votes;
    public static final int ratingCleanliness = R.string.rating_cleanliness;
    public static final int ratingService = R.string.rating_service;
    public static final int ratingBooth = R.string.rating_booth;
    public static final int default_city_name = R.string.app_default_city;
    public static final int home_filter_show_results = R.string.home_filter_show_results;
    public static final int NO_MORE_HINT = R.string.space_list_no_more;
}
