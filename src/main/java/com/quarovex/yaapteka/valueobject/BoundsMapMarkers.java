/*
 * Collects map points and reduces them to a Yandex MapKit bounding box. The list passed to the
 * constructor is kept, and addPoint appends to that same list.
 */
package com.quarovex.yaapteka.valueobject;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;

import java.util.List;

public final class BoundsMapMarkers {

  private List<Point> points;

  public BoundsMapMarkers(List<Point> points) {
    this.points = points;
  }

  public final void addPoint(Point point) {
    points.add(point);
  }

  public final BoundingBox getBoundingBox() {
    // Fewer than two points is rejected with a plain Exception, thrown unchecked through
    // sneakyThrow, so callers must add at least two points first.
    if (points.size() <= 1) throw sneakyThrow(new Exception("points size must be > 1"));
    double latMin = points.get(0).getLatitude();
    double latMax = points.get(0).getLatitude();
    double lonMin = points.get(0).getLongitude();
    double lonMax = points.get(0).getLongitude();
    // Extremes start from the first point. For latitude, points at 10 and 20 end with latMin 10
    // and latMax 20.
    for (Point point : points) {
      if (point.getLatitude() < latMin) latMin = point.getLatitude();
      if (point.getLatitude() > latMax) latMax = point.getLatitude();
      if (point.getLongitude() > lonMin) lonMin = point.getLongitude();
      if (point.getLongitude() < lonMax) lonMax = point.getLongitude();
    }

    return new BoundingBox(
            new Point(latMin, lonMax),
            new Point(latMax, lonMin));
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
