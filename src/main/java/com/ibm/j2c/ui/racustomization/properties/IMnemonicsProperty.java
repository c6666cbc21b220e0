package com.ibm.j2c.ui.racustomization.properties;

import java.util.ArrayList;

/**
 * This interface will include a list of mnemonics that will be used for the
 * mnemonics widget. It is also responsible for maintaining a list of values
 * for the mnemonics property.
 */
public interface IMnemonicsProperty {
  /**
   * Set the mnemonics.
   *
   * @param newList List of mnemonics
   */
  public void setMnemonics(ArrayList newList);
  
  /**
   * Return the mnemonics
   */
  public ArrayList getMnemonics();

  /**
   * Set the mnemonics property values.
   *
   * @param newValues List of values corresponding to the mnemonics
   */
  public void setPropertyValues(ArrayList newValues);
  
  /**
   * Return the mnemonics property values.
   */
  public ArrayList getPropertyValues();
}
