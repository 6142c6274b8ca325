package adutil;

public final class AdUtilHelper {
}
