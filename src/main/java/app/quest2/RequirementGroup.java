/*
 * Root of the quest group types, each deciding when it counts as satisfied.
 */
package app.quest2;

public abstract class RequirementGroup
{

	public abstract boolean isSatisfied();

}
