package wanted;

/**
 * What a wanted (bounty) map asks for; it decides which extra rewards its areas hold (TYPE_B and
 * TYPE_C double the corn and broccoli fields' crops, PIXIE_GROVE and BLACK_ICE_FOREST the
 * findings of those areas).
 */
public enum Wanted {
    TYPE_B,
    TYPE_C,
    PIXIE_GROVE,
    BLACK_ICE_FOREST
}
