import org.jdbi.v3.core.mapper.FreeBuildersTest.Train;

/**
 * Builds a Train, rebuilds it with one property mapped, and builds a partial one.
 */
public class TrainExample {
    public static void main(String[] args) {
        Train zephyr = new Train.Builder().name("Zephyr").carriages(8).observationCar(true).build();
        // Mapping works on the value copied from zephyr, so longer has 8 + 2 = 10 carriages.
        Train longer = Train.Builder.from(zephyr).mapCarriages(c -> c + 2).build();
        // buildPartial skips the not-set check, and reading name here would throw.
        Train partial = new Train.Builder().carriages(3).buildPartial();
        System.out.println(zephyr);
        System.out.println(longer);
        System.out.println(partial);
    }
}
