package com.ibm.j2c.ui.racustomization.uiextensions;

/** 
 * <p>
 * This class provides build information for the class
 * file.
 * </p>      
 * @nojavadoc
 **/

public class BuildInfo
{
  /** Copyright statement. */
  public static final String copyright =
    "Licensed Materials -- Property of IBM\n" +
    "(c) Copyright International Business Machines Corporation, " +
    "2001,2005\n" +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with IBM Corp.";
}
