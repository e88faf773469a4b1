/*
 * Three enemy size classes, declared in the order SMALL, MEDIUM, BIG.
 */
package game.layers;

public enum EnemySize {SMALL, MEDIUM, BIG}
