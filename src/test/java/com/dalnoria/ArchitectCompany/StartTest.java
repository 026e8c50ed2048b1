/*
 * Checks that a launch for a new user passes the splash and lands on UserTypeView.
 */
package com.dalnoria.ArchitectCompany;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void newUserReachesUserTypeAfterSplash() throws Exception {
        assertTrue(launch() instanceof UserTypeView);
    }
}
