/*
 * The two mark shapes a tile can report as content: cross and diagonal.
 */
package app.cell;

public enum CellMark
{
	CROSS,
	DIAGONAL
}
