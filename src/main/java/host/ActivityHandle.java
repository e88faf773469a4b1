package host;

/** An activity the top bar calls back into when a PvP event is tapped. */
public interface ActivityHandle {
}
