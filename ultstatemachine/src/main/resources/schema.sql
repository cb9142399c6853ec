CREATE TABLE IF NOT EXISTS state_machine_scope (
  id BIGINT PRIMARY KEY,
  scope_code VARCHAR(255),
  scope_name VARCHAR(255),
  scope_field VARCHAR(255),
  tenant_name VARCHAR(255),
  tenant_id BIGINT,
  tenant_code VARCHAR(255),
  create_time DATETIME,
  update_time DATETIME,
  create_user_id BIGINT,
  update_user_id BIGINT,
  create_user_name VARCHAR(255),
  update_user_name VARCHAR(255),
  delete_flag INT
);

CREATE TABLE IF NOT EXISTS state_machine_scope_value (
  id BIGINT PRIMARY KEY,
  scope_id BIGINT,
  scope_field VARCHAR(255),
  scope_value VARCHAR(255),
  tenant_name VARCHAR(255),
  tenant_id BIGINT,
  tenant_code VARCHAR(255),
  create_time DATETIME,
  update_time DATETIME,
  create_user_id BIGINT,
  update_user_id BIGINT,
  create_user_name VARCHAR(255),
  update_user_name VARCHAR(255),
  delete_flag INT
);

CREATE TABLE IF NOT EXISTS state_machine_definition_scope (
  id BIGINT PRIMARY KEY,
  machine_definition_id BIGINT,
  machine_scope_id BIGINT,
  tenant_name VARCHAR(255),
  tenant_id BIGINT,
  tenant_code VARCHAR(255),
  create_time DATETIME,
  update_time DATETIME,
  create_user_id BIGINT,
  update_user_id BIGINT,
  create_user_name VARCHAR(255),
  update_user_name VARCHAR(255),
  delete_flag INT,
  operate VARCHAR(255)
);
