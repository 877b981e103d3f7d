/*
 * Plain immutable connection description; unlike sibling models here, it is not Serializable.
 */
package com.jallevik.blk2golive.models

data class ALConnectionModel(val name: String, val iconImageName: String, val description: String, val connectionString: String)
