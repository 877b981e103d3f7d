package com.jallevik.blk2golive;

/**
 * Empty on purpose; its existence alone is what matters, not its members.
 */
public class DataBindingTriggerClass {
	/**
	 * This class is a trigger for the data binding library
	 */
}
