package com.norvizo.minecraft_movie_mod.client.animations;

/**
 * Z rotation accessors for each arm. Left and right are separate values, each set on its own.
 */
public interface IRotationStorage
{
	/**
	 * Get the stored rotation Z Angle of the Player's Left Arm.
	 * 
	 */
	public float getLeftArmRotateZ();
	
	/**
	 * Get the stored rotation Z Angle of the Player's Right Arm.
	 * 
	 */
	public float getRightArmRotateZ();
	
	/**
	 * Assign the rotation Z Angle of the Player's Left Arm to be stored.
	 * 
	 * @param value The rotation of the Left Arm.
	 */
	public void setLeftArmRotateZ(float value);
	
	/**
	 * Assign the rotation Z Angle of the Player's Right Arm to be stored.
	 * 
	 * @param value The rotation of the Right Arm.
	 */
	public void setRightArmRotateZ(float value);
	
}
